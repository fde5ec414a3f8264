/*
 * Shows promotions and news in a two-tab pager whose view model is shared with other screens of
 * the activity. Setup runs in a fixed order: the banner request fires, then a new pager adapter is
 * built and bound to the tabs. Tapping an item passes its id to navigation. The refresh button
 * first clears the view model's cached paging flows and then repeats both setup steps, so any
 * later request for those flows builds new ones instead of replaying old pages.
 */
package com.renletro.truckparts.ui.main.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.databinding.PromotionFragmentBinding
import com.renletro.truckparts.ui.main.promotion.adapter.PromotionOrNewPagingAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PromotionFragment
    : BaseFragmentWithVM<PromotionFragmentBinding, PromotionViewModel>() {

    // Koin's sharedViewModel scopes the instance to the host activity, so its cached flows and
    // state outlive this fragment's view.
    override val viewModel: PromotionViewModel by sharedViewModel()
    override val progressBar: ConstraintLayout
        get() = binding.inclProgress.clProgress
    private lateinit var promotionNewsPager: PromotionOrNewPagingAdapter
    override fun init() {
        initRequest()
        initAdapter()
    }

    private fun initRequest() {
        viewModel.mockRequest()
    }

    // This is left unset until initIncludeLayouts runs, so it must not be read before that call.
    override lateinit var noInternetConnection: ConstraintLayout

    override lateinit var serviceUnavailable: ConstraintLayout

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    private fun initAdapter() {
        // The adapter hands back a promotion id, which is forwarded unchanged to the detail
        // screen.
        promotionNewsPager = PromotionOrNewPagingAdapter(this) {
            navigateToPromotionDetail(it)
        }

        binding.apply {
            vpPromotionsNews.apply {
                adapter = promotionNewsPager
                // ViewPager2 keeps up to two pages on each side of the visible one created, so
                // switching tabs does not rebuild the other list.
                offscreenPageLimit = 2
            }
            // Position 0 is labelled Promotions, and every other position is labelled News.
            TabLayoutMediator(lTab, vpPromotionsNews) { tab, position ->
                tab.text = if (position == 0) getText(R.string.Promotions) else getText(R.string.News)
            }.attach()
        }

    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): PromotionFragmentBinding
    = PromotionFragmentBinding.inflate(inflater, container, false)

    private fun navigateToPromotionDetail(promotionId: Int) {
        findNavController().navigate(
            PromotionFragmentDirections.actionPromotionFragmentToPromotionDetailFragment(promotionId)
        )
    }

    override fun findTypeOfObject(data: Any?) {}

    override fun successRequest() {}

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            // Without this clear, getPromotionsPaging and getNewsPaging would return the old
            // memoized flows, and the rebuilt adapter would show stale data.
            viewModel.clearPromotionNews()
            initRequest()
            initAdapter()
        }
    }
}
