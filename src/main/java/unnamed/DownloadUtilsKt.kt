/*
 * Top-level helpers that do not depend on each other: building an offline playback link from a
 * download model, labelling dub or sub, joining trimmed lines and picking a supported quality. Two
 * lower-level ones turn raw bytes into text: a lenient UTF-8 decoder and a byte escaper. None of
 * them keep state between calls.
 */
@file:JvmName("DownloadUtilsKt")

package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.link.LinkWithDetail

/**
 * The parser fills a fresh builder that is then built, so each call works on its own builder.
 */
fun parseValue(value: String): ParsedValue {
    val builder = ValueBuilder()
    ValueParser.parseInto(builder, value)
    return builder.build()
}

/** Link to the downloaded copy of [model], or null when it has no usable source. */
fun offlineLinkOf(model: VideoDownloadModel): LinkWithDetail? {
    val selectedSource = model.selectedSource
    // A missing source or a blank link gives null, so callers get no offline link.
    if (selectedSource == null || StringHelpers.isBlank(selectedSource.link)) {
        return null
    }
    // The subtitle, its type and its headers are kept together or set to null together, depending
    // on this one flag.
    val hasCompletedSubtitleAsset = model.hasCompletedSubtitleAsset
    val offlineLink = selectedSource.copy(
        title = "Offline",
        subtitle = if (hasCompletedSubtitleAsset) selectedSource.subtitle else null,
        subtitleType = if (hasCompletedSubtitleAsset) selectedSource.subtitleType else null,
        subtitleHeaders = if (hasCompletedSubtitleAsset) selectedSource.subtitleHeaders else null,
        note = "Downloaded copy stored on this device.",
    )
    return LinkWithDetail(model.videoId, model.videoType, offlineLink)
}

/**
 * Null maps to null, so an unknown state gives no label.
 */
fun dubLabel(isDub: Boolean?): String? = when (isDub) {
    true -> "dub"
    false -> "sub"
    null -> null
}

fun joinLines(first: String, second: String): String {
    return "${StringHelpers.trim(first)}\n${StringHelpers.trim(second)}"
}

/** Decodes UTF-8 bytes in [beginIndex, endIndex), replacing malformed sequences with U+FFFD. */
fun decodeUtf8(bytes: ByteArray, beginIndex: Int, endIndex: Int): String? {
    // A valid range keeps 0 <= beginIndex <= endIndex <= bytes.size; otherwise a message with the
    // size and both indexes goes to reportOutOfRange, and null is returned if that call returns.
    if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
        val builder = StringBuilder("size=")
        StringBuilderHelpers.appendRange(builder, bytes.size, " beginIndex=", beginIndex, " endIndex=")
        RangeErrors.reportOutOfRange(endIndex, builder)
        return null
    }

    // Each byte gives at most one char, and a four-byte sequence gives two, so the range length is
    // always enough; j ends as the count actually written.
    val chars = CharArray(endIndex - beginIndex)
    var i = beginIndex
    var j = 0
    while (i < endIndex) {
        val b0 = bytes[i].toInt()
        if (b0 >= 0) {
            chars[j++] = b0.toChar()
            i++

            while (i < endIndex) {
                val b = bytes[i].toInt()
                if (b < 0) break
                chars[j++] = b.toChar()
                i++
            }
        } else {
            // Bytes are signed, so a 110xxxxx lead shifted right by 5 gives -2; shr 4 and shr 3
            // test the three- and four-byte leads the same way.
            if (b0 shr 5 == -2) {
                val codePoint: Int
                // A lead at the very end of the range becomes one U+FFFD, and only the lead is
                // consumed.
                if (endIndex <= i + 1) {
                    chars[j++] = '\ufffd'
                    i++
                } else {
                    val b = bytes[i + 1].toInt()
                    // A next byte that is not 10xxxxxx is not consumed here; it is decoded next as
                    // a sequence of its own.
                    if ((b and 0xc0) != 0x80) {
                        chars[j++] = '\ufffd'
                        i++
                    } else {
                        // The xor clears the sign extension and the marker bits: bytes 0xC3 0xA9
                        // give (0xFFFFF0C0 xor 0xFFFFFFA9) xor 0xF80 = 0xE9, which is 233. Results
                        // under 128, such as from 0xC0 0x80, are overlong and become U+FFFD.
                        codePoint = b0 shl 6 xor b xor 0xf80
                        if (codePoint < 128) {
                            chars[j++] = '\ufffd'
                        } else {
                            chars[j++] = codePoint.toChar()
                        }
                        i += 2
                    }
                }
            } else if (b0 shr 4 == -2) {
                val codePoint: Int
                // A truncated three-byte sequence gives one U+FFFD and skips the lead, plus one
                // following continuation byte if there is one.
                if (endIndex <= i + 2) {
                    chars[j++] = '\ufffd'
                    if (endIndex <= i + 1 || (bytes[i + 1].toInt() and 0xc0) != 0x80) {
                        i++
                    } else {
                        i += 2
                    }
                } else {
                    val b1 = bytes[i + 1].toInt()
                    if ((b1 and 0xc0) != 0x80) {
                        chars[j++] = '\ufffd'
                        i++
                    } else {
                        val b2 = bytes[i + 2].toInt()
                        if ((b2 and 0xc0) != 0x80) {
                            chars[j++] = '\ufffd'
                            i += 2
                        } else {
                            codePoint = b0 shl 12 xor (b1 shl 6) xor b2 xor 0xfffe1f80.toInt()
                            // Under 2048 is an overlong form, and 55296..57343 are surrogate
                            // values, which may not be encoded directly.
                            if (codePoint < 2048) {
                                chars[j++] = '\ufffd'
                            } else if (codePoint in 55296..57343) {
                                chars[j++] = '\ufffd'
                            } else {
                                chars[j++] = codePoint.toChar()
                            }
                            i += 3
                        }
                    }
                }
            } else if (b0 shr 3 == -2) {
                val codePoint: Int
                // As in the three-byte case: one U+FFFD, then the lead and up to two following
                // continuation bytes are skipped.
                if (endIndex <= i + 3) {
                    chars[j++] = '\ufffd'
                    if (endIndex <= i + 1 || (bytes[i + 1].toInt() and 0xc0) != 0x80) {
                        i++
                    } else if (endIndex <= i + 2 || (bytes[i + 2].toInt() and 0xc0) != 0x80) {
                        i += 2
                    } else {
                        i += 3
                    }
                } else {
                    val b1 = bytes[i + 1].toInt()
                    if ((b1 and 0xc0) != 0x80) {
                        chars[j++] = '\ufffd'
                        i++
                    } else {
                        val b2 = bytes[i + 2].toInt()
                        if ((b2 and 0xc0) != 0x80) {
                            chars[j++] = '\ufffd'
                            i += 2
                        } else {
                            val b3 = bytes[i + 3].toInt()
                            if ((b3 and 0xc0) != 0x80) {
                                chars[j++] = '\ufffd'
                                i += 3
                            } else {
                                codePoint = b0 shl 0x12 xor (b1 shl 12) xor (b2 shl 6) xor b3 xor 0x381f80
                                // Above 1114111 (U+10FFFF) is out of Unicode range, and under
                                // 65536 is overlong.
                                if (codePoint > 1114111) {
                                    chars[j++] = '\ufffd'
                                } else if (codePoint in 55296..57343) {
                                    chars[j++] = '\ufffd'
                                } else if (codePoint < 65536) {
                                    chars[j++] = '\ufffd'
                                } else if (codePoint != 65533) {
                                    // A surrogate pair is built: U+1F600 gives (0x1F600 ushr 10) +
                                    // 55232 = 55357 (0xD83D) and (0x1F600 and 0x3FF) + 56320 =
                                    // 56832 (0xDE00).
                                    chars[j++] = ((codePoint ushr 10) + 55232).toChar()
                                    chars[j++] = ((codePoint and 0x3ff) + 56320).toChar()
                                } else {
                                    chars[j++] = '\ufffd'
                                }
                                i += 4
                            }
                        }
                    }
                }
            } else {
                // Any other lead, including a stray continuation byte or 0xF8..0xFF, is replaced
                // by one U+FFFD and skipped.
                chars[j++] = '\ufffd'
                i++
            }
        }
    }

    // Only the first j chars are used, since the array was sized for the worst case.
    return StringPredicatesKt.charsToString(chars, 0, j)
}

/** Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes. */
fun escapeBytes(bytes: ByteView): String {
    // The capacity is only a starting size, because escapes make the output longer than the input.
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val b = bytes.byteAt(i).toInt()
        when (b) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> if (b in 32..126) {
                builder.append(b.toChar())
            } else {
                // Three octal digits come from the low 8 bits, and ushr with the masks drops the
                // sign of negative bytes: 0xFF (-1) becomes \377, 0x00 becomes \000 and 0x7F
                // becomes \177.
                builder.append('\\')
                builder.append((((b ushr 6) and 3) + 48).toChar())
                builder.append((((b ushr 3) and 7) + 48).toChar())
                builder.append(((b and 7) + 48).toChar())
            }
        }
    }
    return builder.toString()
}

/** The supported quality equal to [preferred], else the one equal to [fallback], else 720. */
fun resolveQuality(preferred: Int, fallback: Int): Int {
    // The preferred value wins over the fallback. If neither is listed, 720 is returned whether or
    // not 720 itself is listed.
    return QualityDefaults.supportedQualities.firstOrNull { it == preferred }
        ?: QualityDefaults.supportedQualities.firstOrNull { it == fallback }
        ?: 720
}
