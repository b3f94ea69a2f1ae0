/* Stand-in for Compose's MeasurePolicy of a Row under the renamed name RowMeasure: every MeasurePolicy here is one. */
package unnamed

interface RowMeasure
