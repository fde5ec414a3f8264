package com.renletro.truckparts.base.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.state.State
import com.renletro.truckparts.utils.extensions.gone
import com.renletro.truckparts.utils.extensions.toast
import com.renletro.truckparts.utils.extensions.visible

/**
 * Turns the view model's states into the progress bar, the no-internet and service-unavailable
 * panels, and calls to the subclass's result handlers.
 */
abstract class BaseFragmentWithVM<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    abstract val viewModel: VM
    abstract val progressBar: ConstraintLayout
    abstract var noInternetConnection: ConstraintLayout
    abstract var serviceUnavailable: ConstraintLayout
    open var isToShowProgress = true

    open fun initIncludeLayouts() {}

    abstract fun bindRefreshBtn()

    abstract fun successRequest()

    abstract fun findTypeOfObject(data: Any?)

    open fun findTypeOfListObject(data: ArrayList<*>) {}

    private val stateObserver = Observer<State> { onState(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initIncludeLayouts()
        bindRefreshBtn()
        // Observed for as long as the view exists: a lifecycle-bound observer would get only the
        // last of the states set before the view is started (a fast answer's result is lost).
        viewModel.state.observeForever(stateObserver)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        viewModel.state.removeObserver(stateObserver)
        super.onDestroyView()
    }

    private fun onState(state: State) {
        when (state) {
            is State.LoadingState -> if (isToShowProgress) {
                if (state.isLoading) progressBar.visible() else progressBar.gone()
            }
            is State.SuccessObjectState<*> -> {
                hidePanels()
                findTypeOfObject(state.data)
            }
            is State.SuccessListState<*> -> {
                hidePanels()
                findTypeOfListObject(state.data)
            }
            is State.NoItemState -> {
                hidePanels()
                successRequest()
            }
            is State.ErrorState -> when {
                state.errorCode == -1 -> {
                    viewModel.hasInternet = false
                    showPanel(noInternetConnection)
                }
                state.errorCode == 1 || state.errorCode >= 500 -> {
                    viewModel.isServiceAvailable = false
                    showPanel(serviceUnavailable)
                }
                else -> toast(state.message)
            }
        }
    }

    // The panels and the Refresh button share one included layout, shown only with a panel.
    private fun showPanel(panel: View) {
        noInternetConnection.gone()
        serviceUnavailable.gone()
        (panel.parent as View).visible()
        panel.visible()
    }

    private fun hidePanels() {
        viewModel.hasInternet = true
        viewModel.isServiceAvailable = true
        noInternetConnection.gone()
        serviceUnavailable.gone()
        (noInternetConnection.parent as View).gone()
    }
}
