package com.renletro.truckparts.utils.extensions

import android.content.res.Resources

fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.getDp()

/**
 * Each X of the mask takes the next character of the string; other mask characters stay. The
 * mask stops at the end of the string.
 */
fun String.formatTo(mask: String): String {
    val result = StringBuilder()
    var index = 0
    for (symbol in mask) {
        if (index == length) break
        result.append(if (symbol == 'X') this[index++] else symbol)
    }
    return result.toString()
}

@JvmName("formatToOf")
fun formatTo(s: String, mask: String): String = s.formatTo(mask)
