/*
 * Stand-in for foundation's LayoutWeightElement under the renamed name Weight (the code constructs
 * it): Modifier.weight(weight, fill), the same element as af4.
 */
package unnamed

class Weight(weight: Float, fill: Boolean) : af4(weight, fill)
