/*
 * Runs the phone-confirmation screen, where the user enters the code sent to the phone passed in
 * the navigation arguments. On start, startTimer disables the resend button and runs a 60-second
 * DownTimer that shows the remaining time and re-enables the button when it ends. The Next button
 * sends the phone and code, with spaces removed, to the view model. The response comes back
 * through findTypeOfObject, which either saves the token and opens MainActivity or goes on to
 * registration. The countdown is cancelled when the fragment leaves or its view is destroyed.
 */
package com.renletro.truckparts.ui.auth.code

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.nav_args.ConfirmArgsData
import com.renletro.truckparts.data.model.response.ConfirmResponse
import com.renletro.truckparts.databinding.ConfirmFragmentBinding
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.utils.extensions.toast
import com.renletro.truckparts.utils.preference.setToken
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmFragment : BaseFragmentWithVM<ConfirmFragmentBinding, ConfirmViewModel>() {
    /**
     * Assigned in initIncludeLayouts from the included no-internet layout; reading it before that
     * throws.
     */
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout
    override val viewModel: ConfirmViewModel by viewModel()
    /**
     * A getter, so it reads the current binding each time instead of keeping a view reference.
     */
    override val progressBar: ConstraintLayout get() = binding.inclProgress.clProgress

    /**
     * Holds the phone passed in, which is "unknown" when the argument is absent.
     */
    private val args: ConfirmFragmentArgs by navArgs()
    /**
     * Kept so the countdown can be cancelled on leaving; null when no countdown is held.
     */
    private var timer: DownTimer? = null

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ConfirmFragmentBinding {
        return ConfirmFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // setUI runs first, so the countdown starts before any listener is attached.
        setUI()
        initListener()
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }


    /**
     * Set UI
     * */
    private fun setUI() {
        startTimer()
        initEdt()
        initNumber()
    }

    /**
     * Setting Number field
     * */
    private fun initNumber() = with(binding) {
        // Joins the phone line and a coloured second part as HTML; tapping this text pops back so
        // the number can be changed.
        tvNumber.text = HtmlCompat.fromHtml(
            "${getString(R.string.For_number, args.phone)} <font color=\"#F4A203\">" +
                "${getString(R.string.Not_correct_phone)}</font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Setting Code Edt field
     * */
    private fun initEdt() = with(binding) {
        etdCode.apply {
            clearFocus()
            // Shows the prompt text only while the field is empty and unfocused, and the "000 000"
            // mask otherwise.
            setOnFocusChangeListener { _, b ->
                if (text.isNullOrEmpty() && !b)
                    hint = getString(R.string.Confirm_code)
                else
                    hint = "000 000"
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Seven characters match the "000 000" mask, e.g. "123 456"; any other length
                    // keeps Next disabled.
                    btnNext.isEnabled = p0?.length == 7
                }
            })
        }
    }

    /**
     * Set Listeners
     * */
    private fun initListener() {
        with(binding) {
            btnResent.setOnClickListener {
                // Spaces are stripped so the phone is sent as digits only.
                viewModel.resendCode(args.phone.replace(" ", ""))
                (it as MotionLayout).transitionToStart()
                startTimer()
            }

            tvNumber.setOnClickListener() {
                it.findNavController().popBackStack()
            }

            btnNext.setOnClickListener {
                // Spaces are stripped from the code as well, e.g. "123 456" becomes "123456"; the
                // response is handled in findTypeOfObject.
                viewModel.confirm(
                    args.phone.replace(" ", ""),
                    etdCode.text.toString().replace(" ", "")
                )
            }

            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Disable the resend button and start the countdown shown on screen
     * */
    private fun startTimer() {
        // Stays disabled until DownTimer.onFinish re-enables it.
        binding.btnResent.isEnabled = false
        timer = DownTimer()
        timer?.start()
    }

    /**
     * Only a ConfirmResponse is acted on; any other data is ignored.
     */
    override fun findTypeOfObject(data: Any?) {
        if (data is ConfirmResponse) {
            // A null flag counts as not completed and leads to registration.
            if (data.is_profile_completed == true) {
                setToken(requireContext(), data.token)
                val intent = Intent(requireContext(), MainActivity::class.java)
                // Together with NEW_TASK this clears the current task, so Back from MainActivity
                // does not return to the auth screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                goNextStep(data)
            }
        }
    }

    /**
     * Profile is not completed - lets user register,
     * passing the phone and the token to the next step
     * */
    private fun goNextStep(data: ConfirmResponse) {
        Log.e("ConfirmFragment", data.toString())
        // Stops the countdown before leaving so it does not keep writing to this view.
        timer?.cancel()
        timer = null
        binding.root.findNavController().navigate(
            ConfirmFragmentDirections.actionConfirmFragmentToRegistrationFragment(
                ConfirmArgsData(
                    args.phone, data.token
                )
            )
        )
    }

    override fun successRequest() {
        requireContext().toast(R.string.message_send)
    }

    override fun onDestroyView() {
        // Cancelled before super so that no tick updates the binding after the view is gone.
        timer?.cancel()
        timer = null
        binding.etdCode.clearFocus()
        super.onDestroyView()
    }

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            viewModel.checkInternetConnection()
        }
    }

    /**
     * Countdown until the code can be resent, shown on screen
     * */
    inner class DownTimer : CountDownTimer(60000L, 1000L) {
        private var timeLeft = 0L

        override fun onTick(millisUntilFinished: Long) {
            timeLeft = millisUntilFinished
            updateTimer()
        }

        override fun onFinish() {
            binding.btnResent.apply {
                transitionToEnd()
                isEnabled = true
                // Inside apply this resolves to the timer's own cancel.
                cancel()
            }
        }

        private fun updateTimer() {
            // Whole seconds are kept, e.g. 9500 ms gives 9 and shows "0:09", while 45000 ms shows
            // "0:45".
            val seconds: Long = timeLeft / 1000
            val str = if (seconds < 10) "0$seconds" else seconds.toString()
            val leftText = "0:$str"
            binding.tvCounter.text = leftText
        }
    }
}
