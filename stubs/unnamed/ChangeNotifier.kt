/* Stand-in for a snapshot state observer's list of changes under the renamed name ChangeNotifier. */
package unnamed

class ChangeNotifier : ArrayList<Any?>()
