/* Stand-in for foundation's TextContextMenu resources under the renamed name ResourceHandle. */
package unnamed

interface ResourceHandle
