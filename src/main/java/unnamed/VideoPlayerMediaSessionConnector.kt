package unnamed

/** The player's reset as ResetAction names it: the source loads again where it stands. */
object VideoPlayerMediaSessionConnector {
    /**
     * Asks the screen's own player ([player]) to load [source] again from its position
     * (PlayerUiComponents.reloadAtCurrentPosition), unless an external player plays ([useExternal]).
     */
    @JvmStatic
    fun applyReset(useExternal: Boolean, source: LinkKey?, player: StateHolder4<*>, activeMedia: StateHolder4<*>,
                   reloadCounter: MutableLongState, reloadRequest: StateHolder4<*>) {
        PlayerUiComponents.reloadAtCurrentPosition(useExternal, source as? ResolvedSource, player as StateHolder<*>,
            activeMedia as StateHolder<*>, reloadCounter as LongStateHolder, reloadRequest as StateHolder<*>)
    }
}
