/*
 * Converts a date-time string from one SimpleDateFormat pattern to another by parsing it with the
 * source pattern and formatting the result with the target pattern. The constants hold the
 * patterns that callers pass in.
 */
package com.renletro.truckparts.utils.helpers

import java.text.SimpleDateFormat

object DateTimeHelper {

    const val DATE_PATTERN = "dd.MM.yyyy"

    const val  DATE_MONTH_PATTERN = "dd MMM yyyy"

    const val MM_dd_yyyy_hh_mm = "MM.dd.yyyy HH:mm"

    const val DATE_TIME_ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    const val HH_mm_PATTERN = "HH:mm"
    const val HH_mm_ss_PATTERN = "HH:mm:ss"
    const val SECONDS_IN_MINUTES = 60

    fun formatFromISODateTime(dateTime: String, toPattern: String): String {
        return formatDateTime(dateTime, DATE_TIME_ISO_PATTERN, toPattern)
    }

    fun formatDateTime(dateTime: String, fromPattern: String, toPattern: String): String {
        // Both formats use the default locale and time zone, so the clock time comes through
        // unchanged. Parse throws ParseException when the start of the string doesn't match, and
        // it ignores any trailing text.
        val fromFormat = SimpleDateFormat(fromPattern)
        val toFormat = SimpleDateFormat(toPattern)
        var date: String? = null
        fromFormat.let {
            toFormat.let {
                date = it.format(fromFormat.parse(dateTime))
            }
        }
        return date!!
    }
}
