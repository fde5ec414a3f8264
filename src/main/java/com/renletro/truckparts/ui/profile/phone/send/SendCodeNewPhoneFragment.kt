/*
 * Lets the user enter a new phone number with a country picker, applies a per-country input mask,
 * and asks the shared view model to change the number. On start it styles the picker, links the
 * phone field to the Next button, calls askCCP and then attaches listeners. A Map delivered to
 * findTypeOfObject becomes the mask table, which is reapplied on every country change. After
 * success it navigates to confirmation with both the new number and the old number received as an
 * argument.
 */
package com.renletro.truckparts.ui.profile.phone.send

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hbb20.CountryCodePicker
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.databinding.FragmentSendCodeNewPhoneBinding
import com.renletro.truckparts.ui.profile.phone.PhoneChangingViewModel
import com.renletro.truckparts.utils.custom.CustomPhoneEditTextLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendCodeNewPhoneFragment :
    BaseFragmentWithVM<FragmentSendCodeNewPhoneBinding, PhoneChangingViewModel>(),
    CustomPhoneEditTextLayout.IFocusListener {

    /**
     * The old number is never shown or edited here and is only forwarded onward in successRequest.
     */
    private val args: SendCodeNewPhoneFragmentArgs by navArgs<SendCodeNewPhoneFragmentArgs>()

    override val viewModel: PhoneChangingViewModel by viewModel()
    override lateinit var serviceUnavailable: ConstraintLayout
    override lateinit var noInternetConnection: ConstraintLayout

    override val progressBar: ConstraintLayout
        get() = binding.inclProgress.clProgress

    // Phone masks keyed by country name code followed by the country calling code
    private var codeMap: Map<String, String>? = null

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSendCodeNewPhoneBinding =
        FragmentSendCodeNewPhoneBinding.inflate(inflater, container, false)

    override fun init() {
        initCCP()
        viewModel.askCCP()
        initListener()
    }

    override fun bindRefreshBtn() {
        // Retry repeats the same askCCP call that init makes.
        binding.inclNoInternet.btnRefreshContent.setOnClickListener { viewModel.askCCP() }
    }

    private fun initCCP() {
        with(binding.cppCode) {
            setTypeFace(ResourcesCompat.getFont(requireContext(), R.font.inter_medium))
            changeDefaultLanguage(CountryCodePicker.Language.RUSSIAN)
        }
        // Hands the Next button to the phone field, which decides when the button is enabled.
        binding.cedtPhone.setEnabledBtn(binding.btnNext)
        binding.cedtPhone.setFocusListener(this)
    }

    private fun initListener() {
        binding.cppCode.setOnCountryChangeListener {
            // The key is the name code plus the calling code, so "RU" and "7" give "RU7". If
            // codeMap is still null or has no such key, defaultMask receives null.
            binding.cedtPhone.defaultMask(codeMap?.get(binding.cppCode.selectedCountryNameCode + binding.cppCode.selectedCountryCode))
        }

        binding.btnNext.setOnClickListener {
            // Only the change request is sent here, and navigation waits for successRequest.
            viewModel.changeOldPhoneNumber(binding.cedtPhone.getPhone(binding.cppCode.selectedCountryCode))
        }

        binding.btnCancelPhoneChaning.setOnClickListener {
            // Jumps straight to profile settings instead of stepping back, which abandons the
            // whole change flow.
            findNavController().navigate(R.id.action_sendCodeNewPhoneFragment_to_profileSettingsFragment)
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun focused() {
        // The nullable cast means a missing service just skips showing the keyboard.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun findTypeOfObject(data: Any?) {
        // Any Map is taken as the mask table and other data is ignored. The mask is applied at
        // once because a country may already be selected when the data arrives.
        if (data is Map<*, *>) {
            codeMap = data as Map<String, String>
            binding.cedtPhone.defaultMask(codeMap?.get(binding.cppCode.selectedCountryNameCode + binding.cppCode.selectedCountryCode))
        }
    }

    override fun successRequest() {
        // Rebuilds the new number from the field and the selected country at this moment, and
        // pairs it with the old number from args.
        val action =
            SendCodeNewPhoneFragmentDirections.actionSendCodeNewPhoneFragmentToConfirmNewPhoneFragment(
                binding.cedtPhone.getPhone(binding.cppCode.selectedCountryCode),
                args.oldPhoneNumber
            )
        findNavController().navigate(action)
    }

    override fun initIncludeLayouts() {
        // Both state views come from the same included layout.
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }
}
