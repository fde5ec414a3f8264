/*
 * Shows a paged list of accrual checks, optionally narrowed to a single date or a date range
 * picked in a calendar dialog. The picked dates live in the view model, so they survive a rebuilt
 * view and are reused by the retry button. Every new request clears the view model's check data
 * and cancels the previous paging collection before collecting a fresh flow into one long-lived
 * adapter. The header switches between a pick-date group and a chosen-date group and repositions
 * the start date to match. Tapping a check opens its detail screen.
 */
package com.renletro.truckparts.ui.main.accrual

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.databinding.AccrualHistoryFragmentBinding
import com.renletro.truckparts.ui.main.accrual.adapter.AccrualPagingAdapter
import com.renletro.truckparts.ui.main.accrual.dialogFragment.CalendarDialogFragment
import com.renletro.truckparts.ui.main.brands.adapter.PagingLoadStateAdapter
import com.renletro.truckparts.utils.ACCRUAL
import com.renletro.truckparts.utils.extensions.gone
import com.renletro.truckparts.utils.extensions.visible
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccrualHistoryFragment :
    BaseFragmentWithVM<AccrualHistoryFragmentBinding, AccrualHistoryViewModel>() {

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = AccrualHistoryFragmentBinding.inflate(inflater, container, false)

    override lateinit var serviceUnavailable: ConstraintLayout

    override lateinit var noInternetConnection: ConstraintLayout

    override val viewModel by viewModel<AccrualHistoryViewModel>()

    /**
     * Read from the current binding, so a rebuilt view's progress bar is the one shown.
     */
    override val progressBar: ConstraintLayout
        get() = binding.inclProgress.clProgress

    /**
     * The running paging collection, kept so getChecks can cancel it before starting another;
     * without this, two flows could keep submitting pages into the same adapter.
     */
    private var checkJob: Job? = null

    /**
     * Formats as day, abbreviated month name and four-digit year, so a date of 5 March 2024 reads
     * as 05, the month abbreviation, then 2024.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
    /**
     * Used for the date texts and also set as the process-wide default locale in init.
     */
    private val locale = Locale("RU")

    /**
     * Created with the fragment rather than the view, so it outlives view rebuilds; a click passes
     * the check's id on to navigateToDetail.
     */
    private val checkAdapter = AccrualPagingAdapter { navigateToDetail(checkId = it) }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    override fun init() {
        // The adapter and its load-state listener are set up before the first request, so the
        // first refresh state already drives the empty placeholder.
        initAdapter()
        initRequests()
        initSwipeRefresh()
        initListeners()
        initUI()
        Locale.setDefault(locale)
    }


    private fun initRequests() {
        // The picked range outlives the cleared data, so the list is asked for with it again.
        val (startDate, endDate) = viewModel.startDate to viewModel.endDate
        viewModel.clearChecksData()
        viewModel.startDate = startDate
        viewModel.endDate = endDate
        // The safe calls pass null rather than the text "null" when no date is picked, so the
        // request is made without that bound.
        getChecks(startDate?.toString(), endDate?.toString())
    }

    override fun bindRefreshBtn() {
        // Retrying reruns the whole request with the stored range rather than only the failed
        // page.
        binding.inclNoInternet.btnRefreshContent.setOnClickListener { initRequests() }
    }


    private fun initUI() {
        // Only the start date decides which header group is shown; a start date with no end date
        // is treated as a single-day pick.
        if (viewModel.startDate != null) {
            binding.apply {
                gSelectDate.gone()
                gChoosenDate.visible()

                val startDate =
                    if (viewModel.startDate != null) dateFormatter.withLocale(locale)
                        .format(viewModel.startDate) else ""
                val endDate =
                    if (viewModel.endDate != null) dateFormatter.withLocale(locale)
                        .format(viewModel.endDate) else ""
                // With a null end date the end text is blank, so a single date shows only the
                // start text.
                tvStartDate.text = startDate
                tvEndDate.text = endDate
            }
            changeConstraint()
        } else {
            binding.gSelectDate.visible()
            binding.gChoosenDate.gone()
        }
    }


    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvChecks.apply {
            this.layoutManager = layoutManager
            // The footer row shows the append load state; its retry repeats only the failed page
            // load.
            adapter = checkAdapter.withLoadStateFooter(PagingLoadStateAdapter { checkAdapter.retry() })
        }
        // The empty placeholder appears only when a refresh has finished with zero items. While
        // loading, or after an error, the list stays visible. The listener goes with the view.
        val listener: (CombinedLoadStates) -> Unit = { state ->
            if (state.refresh is LoadState.NotLoading && checkAdapter.itemCount == 0) {
                binding.clNoContent.visible()
                binding.rvChecks.gone()
            } else {
                binding.clNoContent.gone()
                binding.rvChecks.visible()
            }
        }
        checkAdapter.addLoadStateListener(listener)
        // The adapter outlives the view, so the listener is removed when the view is destroyed,
        // leaving no listener that writes to the binding of a destroyed view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) checkAdapter.removeLoadStateListener(listener)
        })

        // Observes refresh states that have finished loading
        lifecycleScope.launch {
            checkAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect()
        }
    }

    private fun getChecks(startDate: String? = null, endDate: String? = null) {
        checkJob?.cancel()
        checkJob = lifecycleScope.launch {
            // collectLatest drops an older submitData call once a newer PagingData is emitted.
            viewModel.getChecksPaging(startDate, endDate).collectLatest {
                checkAdapter.submitData(it)
            }
        }
    }

    private fun initListeners() {
        binding.btnPickDate.setOnClickListener {
            // The dialog hands back a non-null start date and a nullable end date, matching how
            // they are turned into strings below.
            val dialog = CalendarDialogFragment { startDate, endDate ->
                viewModel.clearChecksData()
                binding.gSelectDate.gone()

                // The dates are stored before initUI runs, because initUI and changeConstraint
                // read them from the view model.
                viewModel.startDate = startDate
                viewModel.endDate = endDate
                initUI()
                getChecks(startDate = startDate.toString(), endDate = endDate?.toString())
            }
            dialog.show(childFragmentManager, null)
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }


    private fun initSwipeRefresh(startDate: String? = null, endDate: String? = null) {
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once; loading progress after this comes from the adapter's
            // load states.
            binding.swipeRefresh.isRefreshing = false
            viewModel.clearChecksData()
            initUI()
            // Uses the dates given to initSwipeRefresh, not the range held in the view model.
            getChecks(startDate = startDate, endDate = endDate)
        }
    }

    private fun navigateToDetail(checkId: Int) {
        // ACCRUAL is passed with the check id so the shared detail screen knows which kind of item
        // it is opening.
        val action =
            AccrualHistoryFragmentDirections.actionAccrualHistoryFragmentToBrandsDetailFragment2(
                checkId,
                ACCRUAL
            )
        findNavController().navigate(action)
    }

    // Places the start date over the pick button: centered for a single date, start-aligned for a range
    private fun changeConstraint() {
        binding.clAccrual.let {
            // Cloning the current constraints keeps every other view in place; only the start
            // date's connections are rewritten.
            val cl: ConstraintSet = ConstraintSet()
            cl.clone(binding.clAccrual)

            binding.tvStartDate.let { starDate ->
                binding.btnPickDate.let { startBtn ->
                    if (viewModel.endDate == null) {
                        // Tying all four sides to the button centers the start date over it.
                        cl.connect(starDate.id, TOP, startBtn.id, TOP)
                        cl.connect(starDate.id, START, startBtn.id, START)
                        cl.connect(starDate.id, BOTTOM, startBtn.id, BOTTOM)
                        cl.connect(starDate.id, END, startBtn.id, END)
                    } else {
                        cl.connect(
                            starDate.id,
                            TOP,
                            startBtn.id,
                            TOP
                        )
                        // In a range the start date is pinned to the button's start with the
                        // margin_hor offset.
                        cl.connect(
                            starDate.id,
                            START,
                            startBtn.id,
                            START,
                            this.resources.getDimensionPixelSize(R.dimen.margin_hor)
                        )

                        cl.connect(
                            starDate.id,
                            BOTTOM,
                            startBtn.id,
                            BOTTOM
                        )
                        // END is cleared, so the text keeps its own width instead of being
                        // centered across the button.
                        cl.clear(starDate.id, END)
                    }
                }
            }

            // Applying the set moves the views to the new constraints.
            cl.applyTo(it)
        }
    }

    override fun successRequest() {

    }

    override fun findTypeOfObject(data: Any?) {

    }

}
