@file:JvmName("UiHelpers")

package unnamed

/**
 * The download status of an episode as its icon and a label in a row: 3 is "Downloaded", 0, 2
 * and 6 are "Downloading", anything else (or no status) is "Download". The icon is
 * the one DownloadStatusContent's variant 2 shows, tinted the same way (its variant 1 restarts this
 * function).
 *
 * Part of the UiHelpers facade (the file class that UiHelpers.kt stands for), which the callers
 * name. The facade also holds fields that Java callers read (the labels below), which a multi-file
 * class can't give them, so it is this one file.
 */
fun DownloadStatusLabel(downloadStatus: Int?, composer: ComposerScope, changed: Int) {
    composer.startRestartGroup(-1302418457)
    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(downloadStatus)) 4 else 2) else changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val label = when (downloadStatus) {
            3 -> "Downloaded"
            2, 0, 6 -> "Downloading"
            else -> "Download"
        }
        val colors = composer.consume(ColorUtils.LOCAL_SETTINGS) as SettingsState
        val icon = when (downloadStatus) {
            3 -> CoroutineDispatch.downloadDoneIcon()
            2, 0, 6 -> PatternUtils.downloadingIcon()
            else -> DeviceCard.downloadIcon()
        }
        val tint = if (downloadStatus == 3 || downloadStatus == 2 || downloadStatus == 0 || downloadStatus == 6) colors.accent else colors.content
        composer.emit(-1302418401, "row", ModifierElement("verticalAlignment", "centerVertically"), {}) {
            IconKt.Icon(icon, null, null, tint, composer, 48, 4)
            Spacers.spacer(composer, PaddingKt.width(4.0f))
            ButtonComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 0)
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.d = hc3 { c, _ -> DownloadStatusLabel(downloadStatus, c as ComposerScope, Bits.updateFlags(changed or 1)) }
}

/** The server-error screen's primary button label: Retry (StartupScreens.ServerErrorContent). */
@JvmField
val primaryLabel: ComposableLambdaImpl = ComposableLambdaImpl(-1581934460, hc3 { c, _ ->
    ButtonComposable.text("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as ComposerScope, 6, 0, 131070)
    kotlin.Unit
})

/** The server-error screen's secondary text button label: it opens the connection-options dialog. */
@JvmField
val secondaryLabel: ComposableLambdaImpl = ComposableLambdaImpl(-1370245123, hc3 { c, _ ->
    ButtonComposable.text("Connection options", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as ComposerScope, 6, 0, 131070)
    kotlin.Unit
})

/**
 * kotlinx.coroutines' Duration.toDelayMillis, which R8 merged into this facade: a duration given
 * in whole nanoseconds as the milliseconds that delay and debounce take, a part millisecond rounded up.
 */
fun toDelayNanos(nanos: Long): Long = if (nanos > 0) (nanos + 999_999L) / 1_000_000L else 0L

/** A sort filter's label (see SortFilterLabels). */
fun sortLabel(filter: com.calbetor.animapp.model.anime.AnimeSortFilter): String = SortFilterLabels.label(filter)

/** An option of a sheet: its label, marked when [selected]; a tap runs [onClick]. */
fun selectableOption(changed: Int, onClick: Callback3, composer: ComposerScope, label: String, selected: Boolean) {
    emitClickable(composer, 0x5e1a, "row", onClick, true, null, hc3 { c, _ ->
        (c as ComposerScope).emit(0x5e1b, "text", null, { it.text = (if (selected) "(*) " else "( ) ") + label })
        Unit
    }, RowScopeInstance)
}

/** Modifier.clip(shape). */
fun clip(modifier: ModifierBase, shape: Any?): Modifiers = modifier.then(ModifierElement("clip", shape))

/** Modifier.padding(horizontal, vertical). */
fun padding(modifier: ModifierBase, horizontal: Float, vertical: Float): Modifiers = ju3.K(modifier, horizontal, vertical)

/** The text context menu's text actions (foundation's addProcessTextItems): one item per app that processes text. */
fun addTextActions(menu: MenuItemsBuilder, context: android.content.Context, editable: Boolean, text: String, packedSelection: Long) {
    val intent = android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain")
    for (info in context.packageManager.queryIntentActivities(intent, 0)) menu.items.add(info.loadLabel(context.packageManager).toString())
}

/** UiHelpers.kt's throwOnFailure under this facade's name, as MediaCoroutine calls it. */
@JvmName("throwOnFailure")
fun facadeThrowOnFailure(value: Any?) = throwOnFailure(value)
