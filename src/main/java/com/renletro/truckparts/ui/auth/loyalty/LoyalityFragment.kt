/*
 * Shows the loyalty program conditions, reusing RegistrationViewModel to fetch them. init wires
 * the toolbar back button and requests the conditions, and the refresh button repeats that
 * request. Results come back through findTypeOfObject, which renders only a ProgramCondition into
 * the title and the HTML description.
 */
package com.renletro.truckparts.ui.auth.loyalty

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.ProgramCondition
import com.renletro.truckparts.databinding.LoyalityFragmentBinding
import com.renletro.truckparts.ui.auth.registration.RegistrationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyalityFragment : BaseFragmentWithVM<LoyalityFragmentBinding, RegistrationViewModel>() {

    /**
     * These stay unset until initIncludeLayouts assigns them from the included no-internet layout.
     */
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout

    /**
     * The delegate is lazy, so binding is read on first use rather than at construction, before
     * the view exists.
     */
    override val progressBar: ConstraintLayout by lazy {
        binding.inclProgress.clProgress
    }
    override val viewModel by viewModel<RegistrationViewModel>()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?) =
        LoyalityFragmentBinding.inflate(inflater, container, false)

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    override fun init() {
        initListener()
        // The conditions are fetched on every init, which includes each time the view is
        // recreated.
        viewModel.getProgramCondition()
    }


    private fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }


    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            viewModel.getProgramCondition()
        }
    }

    /**
     * A success without a payload has no visible effect on this screen.
     */
    override fun successRequest() {

    }

    /**
     * Payloads of any other type are ignored.
     */
    override fun findTypeOfObject(data: Any?) {
        if (data is ProgramCondition) {
            updateUI(data)
        }
    }

    private fun updateUI(programCondition: ProgramCondition) {
        with(binding) {
            tvTitle.text = programCondition.title
            tvDescription.text
            // From API 24 the flag-based fromHtml is used, and older devices fall back to the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDescription.text = Html.fromHtml(programCondition.description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                tvDescription.text = Html.fromHtml(programCondition.description)
            }

        }
    }


}
