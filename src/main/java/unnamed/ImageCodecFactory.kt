/*
 * Gathers unrelated helpers behind one class implementing eight interfaces: a byte-range copy, a
 * value packed into a Long, a SHA-256 digest wrapper, two composer-driven drawing functions, an
 * image loader call, a barcode writer dispatch, a handler registration and one step of a character
 * encoder. The class declares no instance state, so the six companion instances differ only by
 * identity. l delegates to a per-format writer of type da9, which this class also implements, and
 * r reads and advances the index a and field b held in its km2 argument.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap

class ImageCodecFactory : wz0, gm2, to0, sg1, iy8, da9, bv2, qd5 {

    companion object {
        @JvmField
        val DEFAULT = ImageCodecFactory()

        @JvmField
        val SHARED = ImageCodecFactory()

        @JvmField
        val STANDARD = ImageCodecFactory()

        @JvmField
        val COMMON = ImageCodecFactory()

        @JvmField
        val BASIC = ImageCodecFactory()

        @JvmField
        val PLAIN = ImageCodecFactory()
    }

    override fun I(factory: yh8): pd5 =
        gv7(factory.c(Uri::class.java, InputStream::class.java), 0)

    /**
     * Returns a new array of length bytes starting at offset; for offset 2 and length 3 on a
     * 5-byte input it returns the last three bytes. A negative length or a range past the end
     * makes the allocation or System.arraycopy throw.
     */
    override fun a(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val result = ByteArray(length)
        System.arraycopy(bytes, offset, result, 0, length)
        return result
    }

    override fun c(srcSize: Long, dstSize: Long): Long {
        val scale = kf3.o(srcSize, dstSize)
        // The same scale is stored in both 32-bit halves.
        val packed = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        d57.a
        return packed
    }

    /**
     * If SHA-256 is unavailable the exception goes to rr2.k and null is returned, so callers must
     * handle a null result.
     */
    override fun create(): Any? = try {
        t27(MessageDigest.getInstance("SHA-256"))
    } catch (e: NoSuchAlgorithmException) {
        rr2.k(e)
        null
    }

    // Restartable group; the defaults are recomputed unless the group is skipped.
    fun DrawPlaceholder(
        modifier: yd5,
        horizontalPadding: Float,
        thickness: Float,
        color: Long,
        shape: ah7,
        composer: kd3,
        changed: Int
    ) {
        var thicknessValue = thickness
        var colorValue = color
        composer.f0(-1895596205)
        // dirty combines the caller's changed bits, 4 or 2 depending on composer.f(modifier), and
        // fixed bits; its low bit and masked value go to composer.V, which decides whether the
        // body runs.
        val dirty = changed or (if (composer.f(modifier)) 4 else 2) or 0x6580
        val shapeValue: ah7
        if (composer.V(dirty and 1, (dirty and 0x2493) != 9362)) {
            composer.a0()
            // With bit 1 of changed set and composer.C() false, the passed thickness, color and
            // shape are kept; otherwise all three are replaced by zh6 values, the color resolved
            // through n21.d.
            if ((changed and 1) != 0 && !composer.C()) {
                composer.Y()
                shapeValue = shape
            } else {
                thicknessValue = zh6.b
                colorValue = n21.d(zh6.a, composer)
                shapeValue = zh6.c
            }
            composer.r()
            // horizontalPadding goes into the first and third gm7 arguments with 0 for the second
            // and fourth, and vt5.p then applies the resolved color and shape.
            k51.h(
                composer,
                vt5.p(
                    im7.g(modifier, thicknessValue).d(gm7(horizontalPadding, 0.0f, horizontalPadding, 0.0f, false, 10)),
                    colorValue,
                    shapeValue
                )
            )
        } else {
            // When the body is skipped, the passed shape is kept and nothing is drawn.
            composer.Y()
            shapeValue = shape
        }
        // A non-null scope from composer.u() gets, in its d field, a p28 capturing this instance,
        // the resolved values and the original changed bits.
        val scope = composer.u()
        if (scope != null) {
            scope.d = p28(this, modifier, horizontalPadding, thicknessValue, colorValue, shapeValue, changed)
        }
    }

    // Restartable group; the defaults are recomputed unless the group is skipped.
    fun DrawDivider(
        modifier: yd5,
        thickness: Float,
        color: Long,
        composer: kd3,
        changed: Int
    ) {
        var thicknessValue = thickness
        var colorValue = color
        composer.f0(-1498258020)
        val dirty = (if (composer.f(modifier)) 4 else 2) or changed or 0xb0
        if (composer.V(dirty and 1, (dirty and 0x93) != 146)) {
            composer.a0()
            // Same rule as DrawPlaceholder: the passed thickness and color survive only when bit 1
            // of changed is set and composer.C() is false.
            if ((changed and 1) != 0 && !composer.C()) {
                composer.Y()
            } else {
                thicknessValue = zh6.b
                colorValue = n21.d(zh6.a, composer)
            }
            composer.r()
            bj0.a(vt5.p(im7.e(im7.d(modifier, 1.0f), thicknessValue), colorValue, zx.o), composer, 0)
        } else {
            composer.Y()
        }
        val scope = composer.u()
        if (scope != null) {
            // q28 captures the same values as p28 minus padding and shape.
            scope.d = q28(this, modifier, thicknessValue, colorValue, changed)
        }
    }

    /**
     * Only an fz7 result is converted, through zo6.j with the context's resources; every other
     * result yields null. The call suspends while imageLoader.b runs.
     */
    suspend fun loadDrawable(context: Context, url: String): Any? {
        val imageLoader = c01(context, 20).p()
        val requestBuilder = iv3(context)
        requestBuilder.c = url
        val request = requestBuilder.a()
        val result = imageLoader.b(request)
        if (result is fz7) {
            val resources = context.resources
            return zo6.j(result.a, resources)
        }
        return null
    }

    // Picks the writer for the given barcode format.
    override fun l(contents: String, format: Int, hints: EnumMap<*, *>?): tg0? {
        val writer: da9
        // ui1.z maps the format to an index; indices 2, 3, 4 and 8 all use vt3 with different
        // arguments, and 6, 7 and 15 share ki2.
        when (ui1.z(format)) {
            0 -> writer = l11(7)
            1 -> writer = y01()
            2 -> writer = vt3(2)
            3 -> writer = vt3(3)
            4 -> writer = vt3(1)
            5 -> writer = mc7(9)
            6 -> writer = ki2(1)
            7 -> writer = ki2(0)
            8 -> writer = vt3(0)
            10 -> writer = ys8(15)
            11 -> writer = mc7(16)
            14 -> writer = lo7(7)
            15 -> writer = ki2(2)
            else -> {
                // Indices 9, 12, 13 and any other value are passed to wt.s, and the method then
                // returns null.
                wt.s("No encoder available for format " + ui1.A(format))
                return null
            }
        }
        // The same contents, format and hints go to the chosen writer.
        return writer.l(contents, format, hints)
    }

    override fun m(scope: iq3, block: o08) {
        // A block that is not an hc3 fails the cast with ClassCastException before anything is
        // registered.
        val handler = block as hc3
        scope.g.f(sr3.i, j9(handler, null, 0))
    }

    // Encodes a digit pair as one codeword, latches to another mode, or writes a single character.
    override fun r(encoderContext: km2) {
        val message = encoderContext.d
        var pos = encoderContext.a
        val length = message.length
        // Counts the run of characters passing yc0.A starting at index a; the loop stops at the
        // first failing character or the end of the message.
        var digitCount = 0
        if (pos < length) {
            var ch = message[pos]
            while (yc0.A(ch) && pos < length) {
                digitCount++
                if (++pos < length) {
                    ch = message[pos]
                }
            }
        }
        // With two or more in the run, the first two are combined: after subtracting 48, '4' and
        // '2' give 2 + 4*10 + 130 = 172, written as one char, and a moves past both.
        if (digitCount >= 2) {
            var first = message[encoderContext.a].code
            var second = message[encoderContext.a + 1].code
            if (!yc0.A(first.toChar()) || !yc0.A(second.toChar())) {
                throw IllegalArgumentException("not digits: " + first.toChar() + second.toChar())
            }
            first -= 48
            second -= 48
            encoderContext.e((second + first * 10 + 130).toChar())
            encoderContext.a += 2
            return
        }
        val sourceChar = encoderContext.a()
        // A result of 0 from yc0.G stays in this mode; 1 to 5 write a latch char and set b to that
        // value before returning, without advancing a.
        val findMode = yc0.G(message, encoderContext.a, 0)
        when (findMode) {
            0 -> {}
            1 -> {
                encoderContext.e('æ')
                encoderContext.b = 1
                return
            }
            2 -> {
                encoderContext.e('ï')
                encoderContext.b = 2
                return
            }
            3 -> {
                encoderContext.e('î')
                encoderContext.b = 3
                return
            }
            4 -> {
                encoderContext.e('ð')
                encoderContext.b = 4
                return
            }
            5 -> {
                encoderContext.e('ç')
                encoderContext.b = 5
                return
            }
            else -> {
                wt.r("Illegal mode: $findMode")
                return
            }
        }
        // Values passing yc0.B produce two outputs, the 'ë' prefix then the value minus 127, so
        // 200 becomes 'ë' followed by 73.
        if (yc0.B(sourceChar.toChar())) {
            encoderContext.e('ë')
            encoderContext.e((sourceChar - 127).toChar())
            encoderContext.a++
            return
        }
        // Any other value is written plus one, so 65 becomes 66, and a advances by one.
        encoderContext.e((sourceChar + 1).toChar())
        encoderContext.a++
    }

}
