/* Stand-in for Compose's PathBuilder under the renamed name PathSketch (see PathNodeBuilder). */
package unnamed

class PathSketch(kind: Int) : PathNodeBuilder<PathSketch>(kind)
