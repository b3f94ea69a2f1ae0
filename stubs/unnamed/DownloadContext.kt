/* Stand-in for a selection holder under the renamed name DownloadContext: the selected item (a state flow). */
package unnamed

class DownloadContext(@JvmField val selection: ct7)
