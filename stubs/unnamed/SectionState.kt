/* Stand-in for a collapsible list section's state under the renamed name SectionState: whether it is expanded. */
package unnamed

class SectionState(@JvmField var expanded: Boolean)
