/* Join: kotlinx.serialization's JsonElement (a sealed class, so a type alias) under its renamed name k84. */
package unnamed

typealias k84 = kotlinx.serialization.json.JsonElement
