/*
 * Separator row with a title, typed as a notification list item.
 */
package com.renletro.truckparts.data.model.helper

data class DateSeparatorModel(
    override var id: Int,
    val title: String,
    override var month: String,
    override var year: String,
) : BaseNotificationModel()
