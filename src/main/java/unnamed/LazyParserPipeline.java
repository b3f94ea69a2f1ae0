/*
 * Assembles a data source for protobuf messages from a stored byte source and a parser taken from
 * RegistryHolder. build chains several stages in a fixed order: parsing over the store's bytes,
 * then a merge with the current source, then a final step. Both steps refer back to this pipeline,
 * and the source field can be replaced before build is called.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class LazyParserPipeline {
    public final ProtoDataStore protoStore;
    public static final RegistryHolder REGISTRY = RegistryHolder.getDefaultInstance();

    public ProtoSource source = EmptyProtoSource.INSTANCE;

    public LazyParserPipeline(ProtoDataStore protoStore) {
        this.protoStore = protoStore;
    }

    /**
     * Builds a new chain on each call from the current source. The steps get indexes 0 and 1, and
     * both chained stages use the same default transform.
     */
    public final ChainedSource build() {
        ProtoSource source = this.source;
        Parser registry = RegistryHolder.parser();
        ProtoDataStore source2 = this.protoStore;
        // Throws NullPointerException here when no store was given, before any stage is built.
        source2.getClass();
        ParserBinding store = new ParserBinding(2, source2, registry);
        CallbackSource bytes = new CallbackSource(store);
        PipelineStep parseStep = new PipelineStep(this, 0);
        Transform t = Transforms.defaultTransform;
        ChainedSource parsing = new ChainedSource(bytes, parseStep, t);
        MergedSource merged = new MergedSource(source, parsing, 2);
        PipelineStep lastStep = new PipelineStep(this, 1);
        return new ChainedSource(merged, t, lastStep);
    }
}
