/* Stand-in for Compose's MeasurePolicy under the renamed name Measure: every MeasurePolicy here is one. */
package unnamed

interface Measure
