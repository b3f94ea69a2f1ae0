/* Stand-in for the alignment function of a spaced arrangement under the renamed name SpacingLambda (see ErrorThrowers' align). */
package unnamed

class SpacingLambda(@JvmField val kind: Int)
