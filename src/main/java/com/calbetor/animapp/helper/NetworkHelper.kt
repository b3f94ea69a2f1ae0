/*
 * Declares a nested data class that pairs a host with a cer string.
 */
package com.calbetor.animapp.helper

import androidx.annotation.Keep

class NetworkHelper {
    /**
     * Keep stops code shrinking from removing or renaming this class.
     */
    @Keep
    data class Cer(val host: String, val cer: String)
}
