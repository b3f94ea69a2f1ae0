/*
 * Declares a final DownloadStore implementation that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyExtractorHolder implements DownloadStore {}
