/*
 * Contract for a pooled item that exposes its value, a release step, its size and its type.
 */
package unnamed;

public interface PooledResource {
    Object get();
    void release();
    int getSize();
    Class getType();
}
