package unnamed

import com.calbetor.animapp.model.DeviceSessionModel

/**
 * The devices list (LazyListScope content): the security header (IndexedComposableLambda 2), how
 * many of [maxDevices] slots are used ([usage]) and how many are left (SlotsLeftLambda), the
 * sessions header (3), then one card a device (ComposeItemLambda 2, whose remove asks for a
 * confirm through [selection]), or, with none, "No active devices found yet." (0) and "Retry" (1).
 */
class DeviceListContent(
    private val items: List<DeviceSessionModel>, private val deviceCount: Int, private val maxDevices: Int,
    private val usage: Float, private val deviceState: StateHolder4<*>, private val handler: DeviceListHandler,
    private val selection: StateHolder4<*>,
) : Callback1 {
    override fun invoke(scope: Any?): Any {
        val list = scope as LazyListContent
        list.item("security", null, IndexedComposableLambda(2))
        list.item("usage", null, hc3 { composer, _ ->
            val c = composer as ComposerScope
            ProgressComposable.linearProgress({ usage }, null, 0L, 0L, 0, 0f, null, c, 0, 0)
            SlotsLeftLambda(maxDevices, deviceCount).invoke(c, 0)
            Unit
        })
        list.item("sessions", null, IndexedComposableLambda(3))
        if (items.isEmpty()) {
            list.item("empty", null, hc3 { composer, _ ->
                val c = composer as ComposerScope
                IndexedComposableLambda(0).invoke(c, c, 0)
                emitClickable(c, 0xde1a, "button", { handler.e() }, true, null, IndexedComposableLambda(1), RowScopeInstance)
                Unit
            })
        } else {
            list.items(items.size, Callback2 { items[it as Int].sessionId }, null, ComposeItemLambda(items, deviceState, selection, 2))
        }
        return Unit
    }
}
