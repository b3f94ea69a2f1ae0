package unnamed

/** ActionRunner's second step (kind 19): writes [rows] through its season insert adapter on the connection. */
class RunSequenceStep(private val kind: Int, private val runner: ActionRunner, private val rows: ArrayList<Any?>) : tb3 {
    override fun invoke(connection: Any?): Any? {
        runner.actionQueue.insert(connection as w17, rows)
        return kotlin.Unit
    }
}
