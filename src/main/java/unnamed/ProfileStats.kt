package unnamed

/** The profile's stat tiles (Joined, Watch time): an icon, the stat's label and its value. */
object ProfileStats {
    @JvmStatic fun statItem(
        icon: Any?, label: String, value: String, containerColor: Long, contentColor: Long, modifier: Any?,
        composer: ComposerScope, changed: Int,
    ) {
        composer.emit(0x57a1, "column", modifier) {
            IconView.show(icon, null, null, contentColor, composer, 0, 0)
            composer.emit(0x57a2, "text", null, { it.text = label })
            composer.emit(0x57a3, "text", null, { it.text = value })
        }
    }
}
