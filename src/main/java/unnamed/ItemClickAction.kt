package unnamed

import com.calbetor.animapp.model.payment.PaymentItem

/**
 * A list item's tap, by kind: 3 asks to remove a device (the device becomes the value of
 * [second], the confirm dialog's state), 4 hands a link to its select callback, and any other
 * kind (6) selects a plan's price in the price holder [second].
 */
class ItemClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : Thunk {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            3 -> (second as StateHolder4<Any?>).value = first
            4 -> (first as Callback2).invoke(second)
            else -> (second as StateHolder4<Any?>).value = (first as PaymentItem).priceId
        }
        return Unit
    }
}
