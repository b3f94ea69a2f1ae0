/* Stand-in for Compose's MeasurePolicy of a Box under the renamed name BoxMeasure: every MeasurePolicy here is one. */
package unnamed

interface BoxMeasure
