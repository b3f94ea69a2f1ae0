/* Stand-in for Icons.Filled.History under its file class name HistoryIconKt. */
package unnamed

object HistoryIconKt {
    @JvmStatic fun historyIcon(): IconVector = IconVector.named("Filled.History")
}
