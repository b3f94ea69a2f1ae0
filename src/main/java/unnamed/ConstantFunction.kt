package unnamed

/**
 * A no-argument function that gives back what it was made with; AppDatabase_Impl's init block
 * wraps one over itself in a lazy value it does not keep.
 */
class ConstantFunction(private val held: Any?) : () -> Any? {
    override fun invoke(): Any? = held
}
