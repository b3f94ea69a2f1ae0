package unnamed

/**
 * The router of player screens that MainViewModel is given. MainViewModel itself routes through its
 * back stack (emitEvent); the code in the build asks nothing of this object yet.
 */
class PlayerRouter
