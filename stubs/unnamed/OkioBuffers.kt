/*
 * Stand-in for okio's Buffer, Segment and BufferedSource under the renamed names yk0, m97 and
 * yp7. okio itself is on the class path, but its Buffer is final and its Segment internal, so the
 * code's field reads (buffer.a = head segment, buffer.c = size, segment.a/b/c = data/pos/limit)
 * need these classes of their own. A buffer is a chain of segments of up to 8192 bytes: writes
 * append at the tail, reads and skips consume from the head, as in okio.
 */
package unnamed

import java.io.EOFException
import java.io.InputStream

/** Stands for okio.Segment under a renamed name: bytes a[b until c] are readable. */
class m97 @JvmOverloads constructor(
    /** data */
    @JvmField val a: ByteArray = ByteArray(SIZE),
    /** pos: the next byte to read. */
    @JvmField var b: Int = 0,
    /** limit: the first byte free for writing. */
    @JvmField var c: Int = 0,
) {
    /** next: the following segment of the buffer, or null at the tail. */
    @JvmField
    var f: m97? = null

    /** The number of readable bytes, c - b. */
    fun b(): Int = c - b

    companion object {
        const val SIZE = 8192
    }
}

/**
 * Stands for okio.BufferedSource under a renamed name: [request] makes the buffer hold at least a
 * number of bytes if the source has them, and [buffer] is where they are.
 */
interface yp7 {
    /** True when the buffer then holds at least [byteCount] bytes; false when the source ran out first. */
    fun request(byteCount: Long): Boolean

    val buffer: yk0
}

/** Stands for okio.Buffer under a renamed name. */
class yk0 : yp7 {
    /** head: the segment read next, or null when the buffer is empty. */
    @JvmField
    var a: m97? = null

    /** size: the number of readable bytes in all segments. */
    @JvmField
    var c: Long = 0L

    private var tail: m97? = null

    override val buffer: yk0
        get() = this

    override fun request(byteCount: Long): Boolean = c >= byteCount

    fun size(): Long = c

    /** Appends [byteCount] bytes of [source] from [offset]. */
    @JvmOverloads
    fun write(source: ByteArray, offset: Int = 0, byteCount: Int = source.size - offset): yk0 {
        if (offset < 0 || byteCount < 0 || offset + byteCount > source.size) {
            throw ArrayIndexOutOfBoundsException("size=${source.size} offset=$offset byteCount=$byteCount")
        }
        var from = offset
        val end = offset + byteCount
        while (from < end) {
            var segment = tail
            if (segment == null || segment.c == m97.SIZE) {
                val fresh = m97()
                if (segment == null) a = fresh else segment.f = fresh
                tail = fresh
                segment = fresh
            }
            val n = minOf(end - from, m97.SIZE - segment.c)
            System.arraycopy(source, from, segment.a, segment.c, n)
            segment.c += n
            from += n
            c += n
        }
        return this
    }

    fun writeUtf8(text: String): yk0 = write(text.toByteArray(Charsets.UTF_8))

    /** Drops [byteCount] bytes from the head; EOFException when fewer are buffered. */
    fun skip(byteCount: Long) {
        if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
        if (c < byteCount) throw EOFException()
        var left = byteCount
        while (left > 0) {
            val head = a!!
            val n = minOf(left, head.b().toLong()).toInt()
            head.b += n
            c -= n
            left -= n
            if (head.b == head.c) popHead(head)
        }
    }

    /** Removes and returns the next [byteCount] bytes; EOFException when fewer are buffered. */
    fun readByteArray(byteCount: Long): ByteArray {
        if (byteCount < 0 || byteCount > Int.MAX_VALUE) throw IllegalArgumentException("byteCount: $byteCount")
        if (c < byteCount) throw EOFException()
        val result = ByteArray(byteCount.toInt())
        var at = 0
        while (at < result.size) {
            val head = a!!
            val n = minOf(result.size - at, head.b())
            System.arraycopy(head.a, head.b, result, at, n)
            head.b += n
            c -= n
            at += n
            if (head.b == head.c) popHead(head)
        }
        return result
    }

    private fun popHead(head: m97) {
        a = head.f
        head.f = null
        if (a == null) tail = null
    }
}

/**
 * A BufferedSource over an InputStream (okio's RealBufferedSource over `source()`): [request]
 * reads from the stream into [buffer] until it holds enough bytes or the stream ends.
 */
class InputStreamBufferedSource(private val input: InputStream) : yp7 {
    override val buffer = yk0()

    override fun request(byteCount: Long): Boolean {
        val chunk = ByteArray(m97.SIZE)
        while (buffer.c < byteCount) {
            val n = input.read(chunk)
            if (n < 0) return false
            buffer.write(chunk, 0, n)
        }
        return true
    }
}
