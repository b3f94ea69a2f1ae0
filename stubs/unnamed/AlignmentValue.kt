/* Stand-in for Compose's Alignment under the renamed type name AlignmentValue; every Placement is one. */
package unnamed

interface AlignmentValue
