/* Stand-in for Compose's Brush under the renamed name l62, as BorderElement takes it: the brush type the build already has (EpisodeGroup; a GradientBrush is one). */
package unnamed

typealias l62 = EpisodeGroup
