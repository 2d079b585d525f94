/*
 * An InputFilter that drops every typed or pasted character whose code is 128 or above.
 */
package com.example.habib.metermarkcustomer.appUtils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only ASCII characters (the English name/address fields).
 */
class ASCIIInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.code < 128 }
        // Null accepts the input unchanged when nothing was dropped; e.g. "aé" is replaced by "a".
        return if (kept.length == end - start) null else kept
    }
}
