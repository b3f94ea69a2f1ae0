/*
 * Holds either a LayoutResult or a ScrollStep as source, chosen by the constructor, and uses
 * cachedValue for one of two jobs. offsetFor memoizes a single horizontal position keyed by offset
 * and flags, while accumulate sums the floats returned by a suspending ScrollStep. Each method
 * casts source to its own type, so an instance only works with the method matching its
 * constructor.
 */
package unnamed

class LineOffsetCache {
    @JvmField
    var cachedValue: Float = 0.0f

    @JvmField
    var cachedKey: Int = 0

    @JvmField
    val source: Any?

    constructor(source: LayoutResult) {
        this.source = source
        // -1 matches no key built from a non-negative offset, so the first lookup for such an
        // offset computes a value.
        cachedKey = -1
    }

    constructor(cachedKey: Int, source: ScrollStep) {
        this.cachedKey = cachedKey
        this.source = source
    }

    /**
     * Only one entry is cached. A call with store set overwrites the previous key and value, while
     * a call without store still reads the cache but does not keep a value computed on a miss.
     */
    fun offsetFor(offset: Int, checkBoundary: Boolean, store: Boolean, primary: Boolean): Float {
        val layoutResult = source as LayoutResult
        var variant = 1
        val atLineBoundary: Boolean
        // With checkBoundary false the line lookup is skipped and the offset counts as not on a
        // boundary.
        if (checkBoundary) {
            val line = LayoutHelper.lineForOffset(layoutResult.layout, offset, checkBoundary)
            val lineStart = layoutResult.layout.getLineStart(line)
            val lineEnd = layoutResult.lineEnd(line)
            atLineBoundary = offset == lineStart || offset == lineEnd
        } else {
            atLineBoundary = false
        }
        // Example: offset 5 gives base 20, so primary at a boundary uses key 20, primary elsewhere
        // 21, non-primary at a boundary 22, and non-primary elsewhere 23.
        val base = offset * 4
        if (primary) {
            if (atLineBoundary) {
                variant = 0
            }
        } else {
            variant = if (atLineBoundary) 2 else 3
        }
        // Four cache slots per offset, one for each primary/boundary combination.
        val key = base + variant
        if (cachedKey == key) {
            return cachedValue
        }
        val value: Float
        if (primary) {
            value = layoutResult.horizontalPosition(offset, checkBoundary)
        } else {
            value = layoutResult.alternateHorizontalPosition(offset, checkBoundary)
        }
        if (store) {
            cachedKey = key
            cachedValue = value
        }
        return value
    }

    /**
     * Reuses the given continuation when its sign bit is set, which marks a resume; the bit is
     * cleared and execution continues at label 1.
     */
    fun accumulate(delta: Float, continuation: ContinuationBase): Any? {
        val cont: AccumulateContinuation =
            if (continuation is AccumulateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                AccumulateContinuation(this, continuation)
            }
        var result = cont.result
        val label = cont.label
        if (label != 0) {
            if (label != 1) {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val step = source as ScrollStep
            val boxed: Any = delta
            cont.label = 1
            result = step.invoke(boxed, cont)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // The step's result must be a Number; its float value is added to cachedValue, which
        // starts at 0 for the ScrollStep constructor.
        val consumed = (result as Number).toFloat()
        cachedValue += consumed
        return UnitValue.instance
    }
}
