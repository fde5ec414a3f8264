/*
 * Shows brands in a paged three-column grid and opens a detail screen when one is tapped. init
 * sets up the grid with its load-state footer, wires swipe-to-refresh, then starts loading. The
 * first load, the no-internet refresh button and a swipe all end in getBrands. getBrands cancels
 * the previous collector before launching a new one, so one stream at a time feeds the adapter.
 * When the view model reports no internet, clearBrandsData runs before reloading.
 */
package com.renletro.truckparts.ui.main.brands

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager

import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.databinding.BrandsFragmentBinding
import com.renletro.truckparts.ui.main.brands.adapter.BrandPagingAdapter
import com.renletro.truckparts.ui.main.brands.adapter.PagingLoadStateAdapter

import com.renletro.truckparts.utils.BRAND
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandsFragment : BaseFragmentWithVM<BrandsFragmentBinding, BrandsViewModel>() {
    override val viewModel: BrandsViewModel by viewModel()
    /**
     * Read from the current binding, so a rebuilt view's progress bar is the one shown.
     */
    override val progressBar: ConstraintLayout get() = binding.inclProgress.clProgress
    /**
     * Assigned only in initIncludeLayouts; reading it before that call throws because it is
     * lateinit.
     */
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout

    /**
     * Holds the running brand collector so getBrands can cancel it before starting another.
     */
    private var brandJob: Job? = null

    /**
     * Built once per fragment instance; a tap passes the brand id to navigateToDetail.
     */
    internal val brandAdapter: BrandPagingAdapter =
        BrandPagingAdapter { navigateToDetail(brandId = it) }

    override fun init() {
        initAdapter()
        initSwipeRefresh()
        initRequests()
    }

    private fun initRequests() {
        // Without a connection, clearBrandsData runs before getBrands asks for a new stream.
        if (!viewModel.hasInternet)
            viewModel.clearBrandsData()

        getBrands()
    }

    override fun findTypeOfObject(data: Any?) {}

    override fun successRequest() {}

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            // Reuses the same path as the first load, so a retry also restarts the collector.
            initRequests()
        }
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    private fun initAdapter() {
        val layoutManager = GridLayoutManager(activity, 3)
        // Brand cells take one column, other views (e.g. the load state footer) span the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 takes 1 of 3 columns, so three brands share a row; any other type,
                // such as the footer, takes all 3 and sits alone.
                return if (brandAdapter.getItemViewType(position) == 0) 1 else 3
            }
        }

        binding.rvBrands.apply {
            this.layoutManager = layoutManager

            // The footer's retry button calls brandAdapter.retry, which re-runs the failed page
            // load.
            adapter = brandAdapter.withLoadStateFooter(
                footer = PagingLoadStateAdapter { brandAdapter.retry() }
            )
        }

        lifecycleScope.launch {
            brandAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect()
        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BrandsFragmentBinding {
        // attachToParent is false because the fragment machinery adds the returned view itself.
        return BrandsFragmentBinding.inflate(
            inflater,
            container,
            false
        )
    }

    private fun navigateToDetail(brandId: Int) {
        val action = BrandsFragmentDirections.actionBrandsFragmentToBrandsDetailFragment(
            itemId = brandId,
            contentType = BRAND
        )

        findNavController().navigate(action)
    }

    private fun getBrands() {
        // Stops the old collector so two streams never submit into the same adapter.
        brandJob?.cancel()
        brandJob = lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            viewModel.getBrandsPaging().collectLatest {
                brandAdapter.submitData(it)
            }
        }
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once rather than when loading finishes.
            binding.swipeRefresh.isRefreshing = false
            viewModel.clearBrandsData()
            getBrands()
        }
    }
}
