/*
 * Runs the phone-login screen: it sets up the country code picker and phone field, asks the view
 * model for the per-country mask table, and wires the buttons. The table arrives through
 * findTypeOfObject and is kept in codeMap, so both initial setup and later country changes can
 * look up a mask. Next sends the phone built from the field and the picked dial code.
 * successRequest then navigates to the confirmation screen, passing the masked number.
 */
package com.renletro.truckparts.ui.auth.phone

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.findNavController
import com.hbb20.CountryCodePicker
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.databinding.LoginFragmentBinding
import com.renletro.truckparts.utils.custom.CustomPhoneEditTextLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragmentWithVM<LoginFragmentBinding, LoginViewModel>(), CustomPhoneEditTextLayout.IFocusListener {

    override val viewModel by viewModel<LoginViewModel>()
    /**
     * Keys join the picker's name code and dial code, so Russia with code 7 is looked up as "RU7".
     * The map stays null until country data arrives, and until then lookups pass null to
     * defaultMask.
     */
    private var codeMap: Map<String, String>? = null

    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout
    override val progressBar: ConstraintLayout get() = binding.inclProgress.clProgress

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): LoginFragmentBinding {
        return LoginFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * The picker and phone field are configured before the country request, so the mask result has
     * a ready picker to read from.
     */
    override fun init() {
        initCCP()
        viewModel.askCCP()
        initListener()
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    private fun initListener() = with(binding) {

        cppCode.setOnCountryChangeListener {
            // The mask is reapplied on every country change, using the same name-plus-dial-code
            // key as findTypeOfObject.
            cedtPhone.defaultMask(codeMap?.get("${cppCode.selectedCountryNameCode}${cppCode.selectedCountryCode}"))
        }

        // The dial code is passed in so getPhone can build the full number sent to the view model.
        btnNext.setOnClickListener { viewModel.sendPhone(cedtPhone.getPhone(cppCode.selectedCountryCode)) }

        ivBack.setOnClickListener { requireActivity().finish() }
    }

    private fun initCCP() = with(binding) {

        cppCode.setTypeFace(ResourcesCompat.getFont(requireContext(), R.font.inter_medium))
        cppCode.changeDefaultLanguage(CountryCodePicker.Language.RUSSIAN)
        cedtPhone.setEnabledBtn(btnNext)
        cedtPhone.setFocusListener(this@LoginFragment)
    }

    @Suppress("UNCHECKED_CAST")
    override fun findTypeOfObject(data: Any?) {

        if (data is Map<*, *>) {

            // Any Map result is treated as the mask table. The current country's mask is applied
            // right away, because the picker may already have a selection before the data arrives.
            codeMap = (data as Map<String, String>)

            binding.cedtPhone.defaultMask(codeMap?.get("${binding.cppCode.selectedCountryNameCode}${binding.cppCode.selectedCountryCode}"))
        }
    }

    override fun successRequest() {

        // The confirm screen receives the masked form of the number, not the plain one given to
        // sendPhone.
        val action = LoginFragmentDirections.actionLoginFragmentToConfirmFragment(binding.cedtPhone.getPhoneWithMask(binding.cppCode.selectedCountryCode))

        binding.btnNext.findNavController().navigate(action)
    }

    override fun focused() {

        // Called when the phone field reports focus, and it forces the soft keyboard to toggle.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun bindRefreshBtn() {
        // Refresh on the error layout repeats only the country data request, not the phone
        // submission.
        binding.inclNoInternet.btnRefreshContent.setOnClickListener { viewModel.askCCP() }
    }
}
