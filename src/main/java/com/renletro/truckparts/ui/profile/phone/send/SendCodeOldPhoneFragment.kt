/*
 * Shows the phone number it receives through navigation and lets the user ask the shared
 * ProfileViewModel to send a confirmation code to it. init wires the text first and then the click
 * listeners. Both the "send_confirm_code" marker in findTypeOfObject and successRequest lead to
 * the confirm-old-phone screen, and each passes along the same number. The overlay fields are
 * lateinit and are only set in initIncludeLayouts, so they must not be read before that call.
 */
package com.renletro.truckparts.ui.profile.phone.send

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.databinding.CodeSendingFragmentBinding
import com.renletro.truckparts.ui.profile.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendCodeOldPhoneFragment: BaseFragmentWithVM<CodeSendingFragmentBinding, ProfileViewModel>() {

    /**
     * If this is read before initIncludeLayouts assigns it, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var noInternetConnection: ConstraintLayout

    /**
     * Resolved from the fragment's arguments on first access. If "phone_number" is missing or
     * null, fromBundle throws at that point.
     */
    private val args: SendCodeOldPhoneFragmentArgs by navArgs()

    override val viewModel: ProfileViewModel by viewModel()

    /**
     * Read from the current binding, so a rebuilt view's progress bar is the one shown.
     */
    override val progressBar: ConstraintLayout
        get() = binding.inclProgress.clProgress

    override lateinit var serviceUnavailable: ConstraintLayout

    override fun inflateView(inflater: LayoutInflater,
                             container: ViewGroup?): CodeSendingFragmentBinding {

        return CodeSendingFragmentBinding.inflate(inflater,
            container,
            false)
    }


    override fun init() {
        initUI()
        initListeners()
    }

    override fun bindRefreshBtn() {
        // The no-internet overlay's refresh button only re-runs the connectivity check. It does
        // not send the code again.
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            viewModel.checkInternetConnection()
        }
    }

    private fun initUI() {
        binding.tvPhoneNumber.text = args.phoneNumber
    }

    private fun initListeners() {
        with(binding) {
            inclToolbar.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            btnSendCode.setOnClickListener {
                viewModel.sendConfirmCodeToOldPhone()
            }
        }
    }

    override fun findTypeOfObject(data: Any?) {
        // Only the "send_confirm_code" string triggers navigation. Any other value, including
        // null, is ignored.
        when(data) {
            "send_confirm_code" -> {
                val action = SendCodeOldPhoneFragmentDirections
                    .actionSendCodeToOldPhoneFragmentToConfirmOldPhoneFragment(args.phoneNumber)
                findNavController().navigate(action)
            }
        }
    }

    override fun successRequest() {
        val action = SendCodeOldPhoneFragmentDirections
            .actionSendCodeToOldPhoneFragmentToConfirmOldPhoneFragment(args.phoneNumber)
        findNavController().navigate(action)
    }

    /**
     * Both overlay fields are taken from the same included no-internet layout.
     */
    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

}
