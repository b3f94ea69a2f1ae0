/* Stand-in for compose-foundation's Interaction (ExtensibleContainer) and PressInteraction.Release and Cancel (TrueColorValue, FalseColorValue) under renamed names: the end of a press. */
package unnamed

interface ExtensibleContainer

class TrueColorValue(@JvmField val press: Any) : ExtensibleContainer

class FalseColorValue(@JvmField val press: Any) : ExtensibleContainer
