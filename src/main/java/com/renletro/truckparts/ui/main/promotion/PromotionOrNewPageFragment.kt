/*
 * Shows a paged list of either promotions or news items, chosen by the type string passed to setup
 * before the fragment initializes. The base fragment's init attaches the adapter, starts
 * collecting the matching paging flow from the view model, and wires swipe-to-refresh. Item taps
 * are forwarded to the callback given to setup. The refresh button and the swipe gesture both
 * clear view model data and restart collection, cancelling the previous job so only one collection
 * feeds the adapter.
 */
package com.renletro.truckparts.ui.main.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.databinding.PromotionOrNewPageFragmentBinding
import com.renletro.truckparts.ui.main.brands.adapter.PagingLoadStateAdapter
import com.renletro.truckparts.ui.main.promotion.PromotionViewModel.Companion.NEWS_TYPE
import com.renletro.truckparts.ui.main.promotion.PromotionViewModel.Companion.PROMOTIONS_TYPE
import com.renletro.truckparts.ui.main.promotion.adapter.PromotionNewPagingAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PromotionOrNewPageFragment : BaseFragmentWithVM<PromotionOrNewPageFragmentBinding, PromotionViewModel>() {

    /**
     * Stays null until setup runs; if it is null or matches neither type constant, getData submits
     * no data.
     */
    private var dataType : String? = null
    private var itemSelect: ((Int) -> Unit)? = null

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so fragments in the same
     * activity receive the same view model.
     */
    override val viewModel: PromotionViewModel by sharedViewModel()

    private var promotionNewJob : Job? = null

    override val progressBar: ConstraintLayout get() = binding.inclProgress.clProgress

    override lateinit var noInternetConnection: ConstraintLayout

    override lateinit var serviceUnavailable: ConstraintLayout

    fun setup(
        dataType : String,
        itemSelect: (Int) -> Unit
    ) {
        this.dataType = dataType
        this.itemSelect = itemSelect
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): PromotionOrNewPageFragmentBinding {
       return PromotionOrNewPageFragmentBinding.inflate(inflater, container, false)
    }


    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    /**
     * The lambda reads itemSelect at click time, so a callback set through setup after
     * construction is still used.
     */
    private val promotionNewAdapter : PromotionNewPagingAdapter = PromotionNewPagingAdapter {
        itemSelect?.invoke(it)
    }

    override fun init() {
        initAdapter()
        initRequests()
        initSwipeRefresh()
    }

    private fun initRequests() {
        getData()
    }

    override fun findTypeOfObject(data: Any?) {
    }

    override fun successRequest() {
    }

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            // Calls clearPromotionNews whatever the type, then reattaches the adapter and restarts
            // the request.
            viewModel.clearPromotionNews()
            initAdapter()
            initRequests()
        }
    }

    private fun initAdapter() {
        binding.rvPromotionNew.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The footer's retry button re-runs the adapter's failed load.
        binding.rvPromotionNew.adapter = promotionNewAdapter.withLoadStateFooter(
            footer = PagingLoadStateAdapter{promotionNewAdapter.retry()}
        )

        // Observes finished refreshes without acting on them
        lifecycleScope.launch {
            promotionNewAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect()
        }
    }

    private fun getData() {
        // Cancelling first keeps an earlier collection from submitting data into the same adapter.
        promotionNewJob?.cancel()
        // launchWhenCreated suspends the block while the lifecycle is below CREATED.
        promotionNewJob = lifecycleScope.launchWhenCreated {
            if (dataType == PROMOTIONS_TYPE)
                viewModel.getPromotionsPaging().collectLatest {
                    promotionNewAdapter.submitData(it)
                }
            else if (dataType == NEWS_TYPE)
                viewModel.getNewsPaging().collectLatest {
                    promotionNewAdapter.submitData(it)
                }

        }
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once rather than when the reload finishes.
            binding.swipeRefresh.isRefreshing = false
            // Only the view model data for the shown type is cleared before getData restarts
            // collection.
            if (dataType == PROMOTIONS_TYPE)
                viewModel.clearPromotion()
            else if (dataType == NEWS_TYPE)
                viewModel.clearNews()

            getData()

        }
    }


}
