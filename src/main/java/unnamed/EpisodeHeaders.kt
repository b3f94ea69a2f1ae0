package unnamed

/** An episode list's header: its title and the line under it. */
object EpisodeHeaders {
    @JvmStatic fun EpisodeHeader(header: EpisodeHeaderState, modifier: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0xe9a0, "column", modifier) {
            composer.emit(0xe9a1, "text", null, { it.text = header.title })
            composer.emit(0xe9a2, "text", null, { it.text = header.subtitle })
        }
    }
}
