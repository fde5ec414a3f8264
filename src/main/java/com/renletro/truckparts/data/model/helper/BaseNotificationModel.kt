/*
 * Sealed base, so notification rows and separator rows share id, month and year.
 */
package com.renletro.truckparts.data.model.helper

sealed class BaseNotificationModel {
    abstract var id: Int
    abstract var month: String
    abstract var year: String
}
