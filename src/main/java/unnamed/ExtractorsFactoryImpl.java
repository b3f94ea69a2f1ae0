/*
 * Builds the extractor list for one format: when the input source's format support accepts the
 * format, a parser-backed extractor wraps the extractor it supplies, otherwise a default extractor
 * is built from the format itself.
 */
package unnamed;

public final class ExtractorsFactoryImpl implements ExtractorSetFactory {
    public final ExtractorInputSource factory;
    public final androidx.media3.common.b format;

    public ExtractorsFactoryImpl(ExtractorInputSource factory, androidx.media3.common.b format) {
        this.factory = factory;
        this.format = format;
    }

    @Override
    public final ContainerExtractor[] createExtractors() {
        androidx.media3.common.b format;
        ExtractorInputSource extractorInputSource;
        extractorInputSource = this.factory;
        format = this.format;

        ContainerExtractor extractor;
        // Each call creates a new extractor, so callers never share an instance, and the array
        // always holds exactly one element.
        if (extractorInputSource.formatSupport.isSupported(format)) {
            extractor = new ParserBackedExtractor(extractorInputSource.formatSupport
                    .getExtractorFor(format), null);
        } else {
            extractor = new DefaultExtractor(format);
        }

        return new ContainerExtractor[]{extractor};
    }
}
