/*
 * Shows a paged list of notifications and opens a detail screen when one is tapped. init wires the
 * listeners and the RecyclerView, then asks NotificationsViewModel for page 1. Each returned Job
 * is kept, so scrolling to the bottom of the NestedScrollView requests the next page only after
 * the previous one has finished. Lists from the view model arrive in findTypeOfListObject, which
 * marks the last page and hands the items to the adapter. The adapter's items are replaced for the
 * first page and appended for later ones, while the toolbar buttons navigate up or open
 * ProfileActivity.
 */
package com.renletro.truckparts.ui.main.notification

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.helper.BaseNotificationModel
import com.renletro.truckparts.data.model.helper.Notification
import com.renletro.truckparts.databinding.FragmentNotificationsBinding
import com.renletro.truckparts.ui.main.notification.adapter.NotificationAdapter
import com.renletro.truckparts.ui.main.notification.adapter.OffsetDecoration
import com.renletro.truckparts.ui.main.notification.adapter.VerticalDividerDecoration
import com.renletro.truckparts.ui.profile.ProfileActivity
import com.renletro.truckparts.utils.ACCRUAL
import com.renletro.truckparts.utils.NOTIFICATION_TYPE_ACCRUED
import com.renletro.truckparts.utils.NOTIFICATION_TYPE_ACCRUED_AND_WITHDRAWN
import com.renletro.truckparts.utils.NOTIFICATION_TYPE_WITHDRAWN
import com.renletro.truckparts.utils.extensions.gone
import com.renletro.truckparts.utils.extensions.getDp
import com.renletro.truckparts.utils.extensions.visible
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment :
    BaseFragmentWithVM<FragmentNotificationsBinding, NotificationsViewModel>() {

    override val viewModel: NotificationsViewModel by viewModel()
    override val progressBar: ConstraintLayout get() = binding.inclProgress.clProgress

    /**
     * Assigned in initIncludeLayouts from the inclNoInternet include; reading either before that
     * call throws UninitializedPropertyAccessException.
     */
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout

    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * One-based number of the last requested page; the scroll listener increments it before each
     * request and the refresh button retries it.
     */
    private var page = 1
    /**
     * Set when a received list holds fewer than 20 items, which stops further scroll-triggered
     * loads.
     */
    private var isLastPage = false
    /**
     * Job of the latest scroll-triggered request; while it is active, further scrolling does not
     * request another page.
     */
    private var pageJob: Job? = null

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNotificationsBinding {
        return FragmentNotificationsBinding.inflate(inflater, container, false)
    }

    override fun init() {
        initListeners()
        setRV()
        // A rebuilt view starts with an empty list, so it loads from the first page again.
        page = 1
        viewModel.getNotifications(page)
    }

    override fun bindRefreshBtn() {
        // Retries the current page number, so after a failed next-page load the same, already
        // incremented page is asked for again.
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            viewModel.getNotifications(page)
        }
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    private fun initListeners() {
        binding.apply {
            inclToolbar.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            nsvMain.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY: Int, _, oldScrollY: Int ->
                if (v != null) {
                    // The last child holds the scrolled content, so its measured height is the
                    // total height compared against the viewport.
                    val view = v.getChildAt(v.childCount - 1)
                    if (view != null) {
                        // Loads the next page only when scrolling down, once the bottom is
                        // reached, while more pages may exist and no page is still loading. For
                        // example, 2000 px of content in an 800 px viewport triggers at a scrollY
                        // of 1200 or more.
                        if (scrollY > oldScrollY && scrollY >= view.measuredHeight - v.measuredHeight
                            && !isLastPage && pageJob?.isActive != true
                        ) {
                            page++
                            pageJob = viewModel.getNotifications(page)
                        }
                    }
                }
            }

            inclToolbar.ivUserProfile.setOnClickListener {
                startActivity(Intent(requireContext(), ProfileActivity::class.java))
            }
        }
    }

    private fun setRV() {
        notificationAdapter = NotificationAdapter(::onNotificationClicked)

        binding.rvNotifications.apply {
            addItemDecoration(
                OffsetDecoration(
                    offset16 = 16.getDp(),
                    offset19 = 19.getDp(),
                    offset24 = 24.getDp(),
                    offset33 = 33.getDp()
                )
            )

            // add divider
            ResourcesCompat.getDrawable(resources, R.drawable.divider_layer, null)?.let {
                addItemDecoration(VerticalDividerDecoration(drawable = it))
            }

            adapter = notificationAdapter
        }
    }

    /**
     * Accrual-related types (accrued, withdrawn, or both) open the brands detail screen with the
     * ACCRUAL content type, and every other type opens the promotion detail screen; a notification
     * without a body passes -1 as the id.
     */
    private fun onNotificationClicked(notification: Notification) {
        findNavController().navigate(
            if (arrayOf(
                    NOTIFICATION_TYPE_ACCRUED,
                    NOTIFICATION_TYPE_ACCRUED_AND_WITHDRAWN,
                    NOTIFICATION_TYPE_WITHDRAWN
                ).contains(notification.noticeType)
            ) {
                NotificationsFragmentDirections.actionGlobalToBrandsDetailFragment(notification.body?.objectId ?: -1, ACCRUAL)
            } else {
                NotificationsFragmentDirections.actionGlobalToPromotionDetailFragment(notification.body?.objectId ?: -1)
            }
        )
    }

    override fun findTypeOfObject(data: Any?) {

    }

    override fun findTypeOfListObject(data: ArrayList<*>) {
        when {
            // all returns true for an empty list, so an empty page is also handled here.
            data.all { it is BaseNotificationModel } -> {
                // The count includes the date separators the view model inserts, so for example 19
                // notifications in one month give 20 items and the page is not treated as last.
                isLastPage = data.size < 20
                setAdapterNotifications(data as ArrayList<BaseNotificationModel>)
            }
        }
    }

    private fun setAdapterNotifications(notifications: ArrayList<BaseNotificationModel>) {
        // The no-internet layout serves as the empty state only when nothing has been loaded and
        // the new page is also empty; an empty later page keeps the existing list on screen.
        if (notificationAdapter.itemCount <= 0 && notifications.isEmpty()) {
            binding.rvNotifications.gone()
            binding.inclLayoutNoInternet.clNoInternet.visible()
        } else {
            // An empty adapter takes the first page through update, while later pages are appended
            // through add.
            if (notificationAdapter.itemCount == 0)
                notificationAdapter.update(notifications)
            else
                notificationAdapter.add(notifications)

            binding.rvNotifications.visible()
            binding.inclLayoutNoInternet.clNoInternet.gone()
        }
    }

    override fun successRequest() {

    }

}
