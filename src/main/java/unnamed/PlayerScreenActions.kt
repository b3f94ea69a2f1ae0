package unnamed

/**
 * What the player screen's details tell their owner (ResetAction reads it): [onReset] runs after
 * the source row has loaded the source again where it stood. The details' actions (DefaultState)
 * are one; it does nothing unless given.
 */
open class PlayerScreenActions(@JvmField val onReset: Thunk = PlayerActions.noAction0)
