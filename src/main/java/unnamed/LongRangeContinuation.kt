package unnamed

// Yields startAt..rangeStart + 255, then wraps around to rangeStart until startAt.
fun wrappingRange(rangeStart: Long, startAt: Long): Sequence<Long> = sequence {
    // Inclusive, so 256 values: rangeStart 0, startAt 250 yields 250..255, then 0..249.
    val last = rangeStart + 255L
    for (x in startAt..last) {
        yield(x)
    }
    for (x in rangeStart until startAt) {
        yield(x)
    }
}
