/*
 * Stand-in for foundation's TextContextMenu resources under the renamed name ResourceHandle, and a
 * handle closed when its owner is done with it (TaskCallable case 2).
 */
package unnamed

interface ResourceHandle {
    fun close() {}
}
