// Stand-in for maskara (com.santalu.maskara), written for this app: the input mask the phone and
// code fields use. Only the members the app calls.
package com.santalu.maskara

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

enum class MaskStyle { NORMAL }

/** [value] is the mask, e.g. "### ## ## ##"; each [character] in it is a slot for one typed char. */
class Mask(val value: String, val character: Char, val style: MaskStyle) {

    /** The typed characters of [text], whether or not it is formatted yet; extras are dropped. */
    fun unmask(text: CharSequence): String {
        val out = StringBuilder()
        var j = 0
        for (c in text) {
            if (j < value.length && value[j] != character && value[j] == c) { j++; continue }
            if (!c.isLetterOrDigit()) continue
            while (j < value.length && value[j] != character) j++
            if (j == value.length) break
            out.append(c); j++
        }
        return out.toString()
    }

    /** [input] laid into the slots; a literal shows only when a typed character follows it. */
    fun format(input: String): String {
        val out = StringBuilder()
        var i = 0
        for (m in value) {
            if (i == input.length) break
            out.append(if (m == character) input[i++] else m)
        }
        return out.toString()
    }
}

/** Formats the text it watches to [mask] on every change. */
class MaskChangedListener(val mask: Mask) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || formatting) return
        val formatted = mask.format(mask.unmask(s))
        if (formatted == s.toString()) return
        formatting = true
        // The field's filters (e.g. inputType="number" keeps digits only) would drop the literals.
        val filters = s.filters
        s.filters = arrayOf()
        s.replace(0, s.length, formatted)
        s.filters = filters
        formatting = false
        Selection.setSelection(s, s.length)
    }
}
