/*
 * Loads one page of notifications and flattens the month-grouped response into a single list for
 * the screen. getNotifications(page) runs the repository call through getViewModelScope and
 * returns its Job, which the fragment uses to avoid overlapping loads. Only a successful response
 * with a body is mapped and posted as SuccessListState; other responses post nothing here.
 */
package com.renletro.truckparts.ui.main.notification

import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.model.helper.BaseNotificationModel
import com.renletro.truckparts.data.model.helper.DateSeparatorModel
import com.renletro.truckparts.data.model.response.NotificationResponse
import com.renletro.truckparts.data.model.response.NotificationResult
import com.renletro.truckparts.data.repository.NotificationsRepo
import com.renletro.truckparts.data.state.State
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationsViewModel(private val repo: NotificationsRepo) : BaseViewModel() {

    fun getNotifications(page: Int): Job {
        return getViewModelScope {
            val result = repo.getNotification(page)
            if (result.hasBody()) {
                if (result!!.isSuccess()) {
                    _state.value = State.SuccessListState(
                        getNotifications(result.body()!!)
                    )
                }
            }
        }
    }

    /**
     * Concatenates the groups in response order; empty results yield an empty list, which the
     * fragment treats as a last page.
     */
    private fun getNotifications(notificationResponse: NotificationResponse): ArrayList<BaseNotificationModel> {
        val result = ArrayList<BaseNotificationModel>()

        if (notificationResponse.results.isEmpty()) {
            return result
        }

        notificationResponse.results.forEach {
            result.addAll(getNotifications(it))
        }

        return result
    }

    /**
     * Each non-empty group becomes a DateSeparatorModel followed by its notifications, and empty
     * groups add nothing.
     */
    private fun getNotifications(notificationResult: NotificationResult): ArrayList<BaseNotificationModel> {
        val result = ArrayList<BaseNotificationModel>()

        if (notificationResult.notifications.isEmpty()) {
            return result
        }

        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(Date())

        result.add(
            DateSeparatorModel(
                id = -notificationResult.notifications.first().id,
                title = if (notificationResult.year == year) notificationResult.month else "${notificationResult.month}, ${notificationResult.year}",
                month = notificationResult.month,
                year = notificationResult.year
            )
        )

        notificationResult.notifications.forEach {
            run {
                // Each notification is modified in place to carry its group's month and year.
                it.month = notificationResult.month
                it.year = notificationResult.year

                result.add(it)
            }
        }

        return result
    }

}
