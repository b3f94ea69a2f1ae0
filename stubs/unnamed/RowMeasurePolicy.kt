/* Stand-in for Compose's MeasurePolicy of a Row under the renamed name RowMeasurePolicy; every MeasurePolicy is one. */
package unnamed

interface RowMeasurePolicy
