/*
 * Collects the confirmation code sent to the new phone number that arrives through the navigation
 * arguments. Setup shows that number with a tappable way back and starts a 60-second countdown
 * that keeps the resend button disabled. Resend asks the view model for a new code, and
 * successRequest restarts the countdown. Next sends the code with its spaces removed, and a
 * "confirm_phone" result opens a dialog that leads to profile settings. The timer field is shared
 * by startTimer, onTimerFinish and onDestroyView.
 */
package com.renletro.truckparts.ui.profile.phone.confirm

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.databinding.ConfirmNewPhoneFragmentBinding
import com.renletro.truckparts.ui.profile.phone.PhoneChangingViewModel
import com.renletro.truckparts.utils.DownTimer
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmNewPhoneFragment : BaseFragmentWithVM<ConfirmNewPhoneFragmentBinding, PhoneChangingViewModel>() {

    override val viewModel: PhoneChangingViewModel by viewModel()
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout
    /**
     * Lazy, so the progress overlay is looked up in the binding only on first use, after the view
     * exists.
     */
    override val progressBar: ConstraintLayout by lazy { binding.inclProgress.clProgress }
    private val args: ConfirmNewPhoneFragmentArgs by navArgs()
    private lateinit var timer: DownTimer

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConfirmNewPhoneFragmentBinding =
        ConfirmNewPhoneFragmentBinding.inflate(inflater, container, false)

    override fun init() {
        setUI()
        initListener()
    }

    private fun setUI() {
        setNumber()
        startTimer()
    }


    private fun setNumber() {
        // Joins the formatted number text with an orange "not correct" span and parses it as HTML;
        // flag 0 is the legacy parsing mode.
        binding.tvNumber.text = HtmlCompat.fromHtml(
            getString(R.string.For_number, args.newPhoneNumber)
                .plus(
                    " <font color=\"#F4A203\">${getString(R.string.Not_correct_phone)}</font>"
                ), 0
        )
    }

    private fun startTimer() {
        binding.btnResent.isEnabled = false
        // The resend button stays disabled for the 60 000 ms countdown and is re-enabled only in
        // onTimerFinish. A countdown still running stops first.
        if (::timer.isInitialized) timer.cancel()
        timer = DownTimer(::onTimerTick, ::onTimerFinish, 60000)
        timer.start()
    }

    // Shows the remaining time as "0:SS"
    private fun onTimerTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 45 900 ms shows "0:45" and 9 000 ms is
        // zero-padded to "0:09".
        val seconds = millisUntilFinished / 1000
        binding.tvCounter.text = "0:" + if (seconds < 10) "0$seconds" else seconds.toString()
    }

    private fun onTimerFinish() {
        // Plays the button's transition forward; successRequest plays it back with
        // transitionToStart.
        binding.btnResent.transitionToEnd()
        binding.btnResent.isEnabled = true
        timer.cancel()
    }

    private fun initListener() {
        binding.apply {
            btnResent.setOnClickListener {
                viewModel.changeOldPhoneNumber(
                    args.newPhoneNumber.replace(Regex("[^\\d+]"), "")
                )
            }

            btnNext.setOnClickListener {
                viewModel.confirmationNewPhoneNumber(
                    etdCode.text?.toString()?.replace(" ", "") ?: ""
                )
            }

            // The number text carries the "not correct" prompt, so tapping it pops back to the
            // previous screen.
            tvNumber.setOnClickListener { findNavController().popBackStack() }
            ivBack.setOnClickListener { findNavController().navigateUp() }
        }
        initEdt()
    }

    private fun initEdt() {
        binding.etdCode.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) hint = getString(R.string.confirm_code_mask)
                else if (this.text?.length == 0) hint = getString(R.string.Confirm_code)
            }

            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    // Counts the raw text with its spaces included, so Next is enabled only at
                    // exactly 7 characters.
                    binding.btnNext.isEnabled = s?.length == 7
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
    }


    private fun showConfirmedDialog() {
        val dialog = Dialog(requireContext())
        // The dialog can't be cancelled, so it closes only through OK, which navigates to profile
        // settings and then dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.confirmed_dialog)
        // Color 0 is fully transparent, so only the layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            findNavController().navigate(R.id.action_confirmNewPhoneFragment_to_profileSettingsFragment)
            dialog.dismiss()
        }
        dialog.show()
    }


    override fun findTypeOfObject(data: Any?) {
        // Only this exact string opens the dialog; any other data is ignored here.
        if (data == "confirm_phone") {
            showConfirmedDialog()
        }
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    override fun successRequest() {
        // Undoes the transition from onTimerFinish before the countdown disables the button again.
        binding.btnResent.transitionToStart()
        startTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown, whose tick and finish callbacks write to the binding, when the view
        // is torn down.
        timer.cancel()
    }

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            viewModel.checkInternetConnection()
        }
    }

}
