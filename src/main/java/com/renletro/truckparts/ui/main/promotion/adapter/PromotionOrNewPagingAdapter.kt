/*
 * Supplies a ViewPager2 with two pages, each a PromotionOrNewPageFragment set up for one content
 * type and sharing the same item-selection callback.
 */
package com.renletro.truckparts.ui.main.promotion.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renletro.truckparts.ui.main.promotion.PromotionOrNewPageFragment
import com.renletro.truckparts.ui.main.promotion.PromotionViewModel.Companion.NEWS_TYPE
import com.renletro.truckparts.ui.main.promotion.PromotionViewModel.Companion.PROMOTIONS_TYPE

class PromotionOrNewPagingAdapter(
    fragment: Fragment,
    private val itemSelect: (Int) -> Unit
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = ITEM_COUNT

    override fun createFragment(position: Int): Fragment =
        PromotionOrNewPageFragment().apply {
            setup(
                when (position) {
                    // Position 0 shows promotions, and any other position falls to news; with
                    // ITEM_COUNT of 2, that is only position 1.
                    PROMOTIONS_POSITION -> PROMOTIONS_TYPE
                    else -> NEWS_TYPE
                },
                itemSelect
            )
        }

    companion object {
        const val ITEM_COUNT = 2
        const val PROMOTIONS_POSITION = 0
        const val NEWS_POSITION = 1
    }
}
