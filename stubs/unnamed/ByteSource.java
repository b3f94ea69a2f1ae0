/*
 * Join: the renamed name ByteSource is okio's BufferedSource (a response body's source, read into
 * a byte array and closed), so an okio source serves wherever the code names ByteSource.
 */
package unnamed;

public interface ByteSource extends okio.BufferedSource {
}
