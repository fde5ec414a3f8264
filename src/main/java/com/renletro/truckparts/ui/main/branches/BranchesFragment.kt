/*
 * Shows a paged, vertically scrolling list of branches and opens a detail screen when one is
 * tapped. init sets up the adapter and swipe-to-refresh, then starts the first request.
 * getBranches feeds the view model's paging flow into BranchPagingAdapter and cancels any earlier
 * collection, so only one flow reaches the adapter. The error layouts are taken from the binding
 * in initIncludeLayouts, which must run before they are read.
 */
package com.renletro.truckparts.ui.main.branches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.databinding.BranchesFragmentBinding
import com.renletro.truckparts.ui.main.branches.adapter.BranchPagingAdapter
import com.renletro.truckparts.ui.main.brands.adapter.PagingLoadStateAdapter
import com.renletro.truckparts.utils.BRANCH
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BranchesFragment: BaseFragmentWithVM<BranchesFragmentBinding, BranchesViewModel>() {

    override val viewModel: BranchesViewModel by viewModel()
    /**
     * Read from the current binding, so a rebuilt view's progress bar is the one shown.
     */
    override val progressBar: ConstraintLayout get() = binding.inclProgress.clProgress
    /**
     * Assigned in initIncludeLayouts; reading either lateinit layout before then throws.
     */
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout
    /**
     * Holds the running collection so getBranches can cancel it; null until the first request.
     */
    private var branchJob: Job? = null
    private val branchAdapter = BranchPagingAdapter { navigateToDetail(it) }

    override fun init() {
        initAdapter()
        initSwipeRefresh()
        initRequests()
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    override fun successRequest() {
    }

    private fun initRequests() {
        // Cached branch data is cleared only when there is no connection; a new collection starts
        // in both cases.
        if (!viewModel.hasInternet) viewModel.clearBranchesData()
        getBranches()
    }

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            initRequests()
        }
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvBranches.run {
            layoutManager = manager
            // The footer's retry button re-runs the failed page load through the paging adapter.
            adapter = branchAdapter.withLoadStateFooter(PagingLoadStateAdapter {
                branchAdapter.retry()
            })
        }
        lifecycleScope.launch {
            // Passes an update on only when the refresh state changes and has finished loading;
            // the collector lives as long as the lifecycle scope.
            branchAdapter.loadStateFlow.distinctUntilChangedBy {
                it.refresh
            }.filter {
                it.refresh is LoadState.NotLoading
            }.collect()
        }
    }

    private fun getBranches() {
        // Cancelling first keeps two flows from submitting data to the same adapter.
        branchJob?.cancel()
        branchJob = lifecycleScope.launch {
            // collectLatest drops an older PagingData's submitData as soon as a newer one arrives.
            viewModel.getBranchesPaging().collectLatest {
                branchAdapter.submitData(it)
            }
        }
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once, so the gesture only clears the cache and reloads.
            binding.swipeRefresh.isRefreshing = false
            viewModel.clearBranchesData()
            getBranches()
        }
    }

    override fun findTypeOfObject(data: Any?) {}

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): BranchesFragmentBinding {
        return BranchesFragmentBinding.inflate(inflater, container, false)
    }

    private fun navigateToDetail(branchId: Int) {
        // Sends the tapped branch id with the BRANCH marker to the brands detail destination.
        val action = BranchesFragmentDirections.actionBranchesFragmentToBrandsDetailFragment(branchId,BRANCH)
        findNavController().navigate(action)
    }

}
