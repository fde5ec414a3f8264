/*
 * Drives the step where the user confirms the current phone number with a code before changing it.
 * init shows the number from the navigation arguments and starts a countdown that keeps Resend
 * disabled, while the code field controls Next. Both buttons call the shared ProfileViewModel.
 * Results come back through findTypeOfObject as string tags: a sent code restarts the countdown,
 * and a confirmed phone moves on to the new-phone step with the same number. The timer is
 * cancelled in onDestroyView, since its callbacks write to the binding.
 */
package com.renletro.truckparts.ui.profile.phone.confirm

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.databinding.ConfirmOldPhoneFragmentBinding
import com.renletro.truckparts.ui.profile.profile.ProfileViewModel
import com.renletro.truckparts.utils.DownTimer

import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmOldPhoneFragment :
    BaseFragmentWithVM<ConfirmOldPhoneFragmentBinding, ProfileViewModel>() {

  private val args by navArgs<ConfirmOldPhoneFragmentArgs>()
  override val viewModel by viewModel<ProfileViewModel>()

  /**
   * Only startTimer assigns this, and init reaches it through setUI. onDestroyView cancels it
   * without checking, so it relies on init having run.
   */
  private lateinit var timer: DownTimer

  override val progressBar
    get() = binding.inclProgress.clProgress

  /**
   * Both overlays are assigned in initIncludeLayouts from the included no-internet layout.
   */
  override lateinit var noInternetConnection: ConstraintLayout
  override lateinit var serviceUnavailable: ConstraintLayout

  override fun successRequest() {}

  override fun inflateView(
      inflater: LayoutInflater,
      container: ViewGroup?
  ) = ConfirmOldPhoneFragmentBinding.inflate(inflater, container, false)

  override fun init() {
    setUI()
    initListener()
  }

  private fun setUI() {
    setNumber()

    startTimer()
  }

  private fun setNumber() {
    binding.tvNumber.text = getString(R.string.For_number, args.phoneNumber)
  }

  private fun startTimer() {
    binding.btnResent.isEnabled = false

    // Each call stops the running countdown and replaces it with a fresh 60-second one. Resend
    // stays disabled until onTimerFinish enables it again.
    if (::timer.isInitialized) timer.cancel()
    timer = DownTimer(::onTimerTick, ::onTimerFinish, 60000L)

    timer.start()
  }

  private fun onTimerTick(millisUntilFinished: Long) {
    // Whole seconds are shown as 0:SS, and integer division drops the fraction. For example, 7500
    // ms gives 7 and then 0:07, while 45000 ms gives 0:45.
    val second = if (millisUntilFinished / 1000 < 10)
      "0${millisUntilFinished / 1000}"
    else
      (millisUntilFinished / 1000).toString()

    val text = "0:$second"

    binding.tvCounter.text = text
  }

  private fun onTimerFinish() {
    // Runs the Resend button's transition to its end state. findTypeOfObject plays it back with
    // transitionToStart when a new code has been sent.
    binding.btnResent.transitionToEnd()

    binding.btnResent.isEnabled = true

    timer.cancel()
  }

  private fun initListener() {
    with(binding) {
      btnResent.setOnClickListener {
        viewModel.sendConfirmCodeToOldPhone()
      }

      btnNext.setOnClickListener {
        // Spaces left by the input mask are removed before the code is sent, and a null text
        // becomes an empty string.
        viewModel.confirmOldPhoneNumber(etdCode.text?.toString()?.replace(" ", "") ?: "")
      }

      ivBack.setOnClickListener {
        findNavController().navigateUp()
      }
    }

    initEdt()
  }

  private fun initEdt() {
    binding.etdCode.apply {
      // While the field is focused, the hint shows the code mask. When focus leaves an empty
      // field, the hint returns to the plain label; a filled field keeps the mask hint.
      setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          hint = getString(R.string.confirm_code_mask)
        } else {
          if (this.text?.length == 0) {
            hint = getString(R.string.Confirm_code)
          }
        }
      }

      this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
          // Next is enabled only once the full masked code is entered
          binding.btnNext.isEnabled = editable?.length == 7
        }

      })
    }
  }

  /**
   * Other tags are ignored. After a resend, the button transition is reset and a fresh countdown
   * begins. After confirmation, the original number from args is passed on to the new-phone step.
   */
  override fun findTypeOfObject(data: Any?) {
    when (data) {
      "send_confirm_code" -> {
        binding.btnResent.transitionToStart()

        startTimer()
      }
      "confirm_phone" -> findNavController().navigate(ConfirmOldPhoneFragmentDirections.actionConfirmOldPhoneFragmentToSendCodeNewPhoneFragment(args.phoneNumber))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()

    timer.cancel()
  }

  /**
   * Points the base class's error overlays at views inside the included no-internet layout.
   */
  override fun initIncludeLayouts() {
    noInternetConnection = binding.inclNoInternet.clNoInternet
    serviceUnavailable = binding.inclNoInternet.clUnavailable
  }

  override fun bindRefreshBtn() {
    binding.inclNoInternet.btnRefreshContent.setOnClickListener {
      // Refresh asks the view model to check connectivity again.
      viewModel.checkInternetConnection()
    }
  }
}
