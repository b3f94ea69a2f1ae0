/*
 * Join: compose-animation's FiniteAnimationSpec under the renamed name qy2, an AnimationSpec (see
 * AnimatableValue.kt).
 */
package unnamed

interface qy2 : AnimationSpec
