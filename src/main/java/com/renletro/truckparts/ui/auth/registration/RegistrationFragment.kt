/*
 * Registration screen that gathers first name, surname, city, birth date and gender into one
 * UserResponse draft, then submits it with the token passed in through the navigation args. init
 * loads the city list through the view model. Results come back through findTypeOfObject: a list
 * fills the city adapter, and a UserResponse stores the token and restarts into MainActivity. Most
 * input handlers write into the shared user field and then recompute whether btnRegistrate is
 * enabled from user.isFull(). Each field's label is a MotionLayout that sits in its end state
 * while the field holds a value and returns to its start state when an empty field loses focus.
 */
package com.renletro.truckparts.ui.auth.registration

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.renletro.truckparts.utils.MALE
import com.rw.keyboardlistener.KeyboardUtils
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.CityResponse
import com.renletro.truckparts.data.model.response.UserResponse
import com.renletro.truckparts.databinding.RegistrationFragmentBinding
import com.renletro.truckparts.ui.auth.registration.adapter.CityAdapter
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.utils.extensions.gone
import com.renletro.truckparts.utils.extensions.toast
import com.renletro.truckparts.utils.extensions.visible
import com.renletro.truckparts.utils.preference.setToken
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.collections.ArrayList

class RegistrationFragment : BaseFragmentWithVM<RegistrationFragmentBinding, RegistrationViewModel>(),
    KeyboardUtils.SoftKeyboardToggleListener,
    DatePickerDialog.OnDateSetListener {
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): RegistrationFragmentBinding {
        return RegistrationFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * initUI attaches the city adapter to rvRegion before getCity requests the list, and listeners
     * are wired before any response can arrive.
     */
    override fun init() {
        initUI()
        initListener()
        viewModel.getCity()
    }

    /**
     * Read from the current binding, so a rebuilt view's progress bar is the one shown.
     */
    override val progressBar: ConstraintLayout
        get() = binding.inclProgress.clProgress
    /**
     * Both overlays are assigned in initIncludeLayouts and come from the same inclNoInternet
     * include.
     */
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout
    override val viewModel: RegistrationViewModel by viewModel()
    /**
     * Draft of the registration data, held on the fragment rather than on the view. When the view
     * is rebuilt, for example after returning from the rules screen, initWithData can fill the
     * inputs back in from it.
     */
    private var user = UserResponse()
    private val cityAdapter = CityAdapter()
    private val args: RegistrationFragmentArgs by navArgs()

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    private fun initUI() {
        binding.tvPhone.text = args.confirm.phone
        binding.rvRegion.adapter = cityAdapter

        initWithData()
    }

    /**
     * Restores each non-empty draft value into its input and moves that label to its end state. A
     * city id of 0 counts as unset. The city title is looked up in cityAdapter, so it depends on
     * the adapter still holding the list loaded earlier.
     */
    private fun initWithData() {
        if (!user.first_name.isNullOrEmpty()) {
            binding.edtName.setText(user.first_name)
            binding.mlName.transitionToEnd()
        }
        if (!user.last_name.isNullOrEmpty()) {
            binding.edtSurname.setText(user.last_name)
            binding.mlSurname.transitionToEnd()
        }
        if (user.city != null && user.city != 0) {
            binding.edtRegion.setText(cityAdapter.getDataById(user.city!!).title)
            binding.mlRegion.transitionToEnd()
        }
        if (!user.birth_date.isNullOrEmpty()) {
            binding.edtDate.setText(user.birth_date)
            binding.mlDate.transitionToEnd()
        }
        if (!user.gender.isNullOrEmpty()) {
            binding.edtGender.setText(if (user.gender == MALE) R.string.Male else R.string.Female)
            binding.mlGender.transitionToEnd()
        }
        // Half a second after the restore, both name labels are set back to gray, after the
        // restored text and transitions have been applied.
        lifecycleScope.launch {
            delay(500L)
            binding.tvSurname.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_667689
                )
            )
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_667689
                )
            )
        }

    }


    private fun initListener() {
        KeyboardUtils.addKeyboardToggleListener(requireActivity(), this)
        // The focus listeners only handle the label visuals and copy the text into the draft.
        // Updating the button's enabled state is left to the TextWatchers below.
        binding.edtName.setOnFocusChangeListener { _, hasFocus ->
            closeEdt(hasFocus, binding.mlName, binding.tvName, binding.edtName)
            user.first_name = binding.edtName.text.toString()
        }
        binding.edtSurname.setOnFocusChangeListener { _, hasFocus ->
            closeEdt(hasFocus, binding.mlSurname, binding.tvSurname, binding.edtSurname)
            user.last_name = binding.edtSurname.text.toString()
        }
        // Runs on every edit, so btnRegistrate tracks isFull() keystroke by keystroke.
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                user.first_name = binding.edtName.text.toString()
                binding.btnRegistrate.isEnabled = user.isFull()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        binding.edtSurname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                user.last_name = binding.edtSurname.text.toString()
                binding.btnRegistrate.isEnabled = user.isFull()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        binding.tvRules.setOnClickListener {
            it.findNavController()
                .navigate(RegistrationFragmentDirections.actionRegistrationFragmentToLoyalityFragment())
        }
        ///GENDER
        binding.edtGender.setOnClickListener {
            // Opens the gender overlay. Tapping the overlay outside the two options, in the
            // listener further down, hides it again.
            binding.llGenderSelector.visible()
        }
        binding.tvMaleSelector.setOnClickListener {
            genderSelected(MALE, R.string.Male)
        }
        binding.tvFemaleSelector.setOnClickListener {
            genderSelected("female", R.string.Female)
        }
        binding.llGenderSelector.setOnClickListener {
            it.gone()
        }
        ///DATE
        binding.edtDate.setOnClickListener {
            createDateDialog()
        }


        binding.edtRegion.setOnClickListener {
            binding.clRegion.visible()
        }

        // Picking a city stores only its id in the draft and shows its title in edtRegion. It also
        // closes the region overlay and rechecks whether the form is complete.
        cityAdapter.clickItem = {
            user.city = it.id
            binding.edtRegion.text = it.title
            binding.mlRegion.transitionToEnd()
            binding.clRegion.gone()
            binding.btnRegistrate.isEnabled = user.isFull()
        }
        binding.clRegion.setOnClickListener {
            binding.clRegion.gone()
        }

        // An enabled button is not enough on its own: cbAccept must also be checked. The token is
        // sent with a "Token " prefix, so a token abc is sent as "Token abc".
        binding.btnRegistrate.setOnClickListener {
            if (binding.cbAccept.isChecked)
                viewModel.registerUser(user, "Token ${args.confirm.token}")
            else
                requireActivity().toast(R.string.loyality_program_rules)
        }


    }

    private fun createDateDialog() {
        // The current date is used as maxDate, so no future birth date can be picked. Months here
        // are zero-based, as onDateSet's +1 shows, so defaultDate(2016, 0, 1) opens on 1 January
        // 2016.
        val cal = Calendar.getInstance()
        val builder = SpinnerDatePickerDialogBuilder()
        builder
            .context(requireContext())
            .callback(this)
            .spinnerTheme(R.style.DatePickerDialog)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(2016, 0, 1)
            .maxDate(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            .build().show()
    }

    /**
     * value is stored in the draft, and res is only the label displayed. The gender field keeps
     * its unfocused border style after a choice.
     */
    private fun genderSelected(value: String, res: Int) {
        binding.mlGender.transitionToEnd()
        binding.edtGender.setBackgroundResource(R.drawable.shape_white_ffffff_1dp_e6eff9)
        binding.edtGender.setText(res)
        user.gender = value
        binding.llGenderSelector.gone()
        binding.btnRegistrate.isEnabled = user.isFull()
    }

    override fun successRequest() {
    }


    /**
     * Dispatches view-model results by runtime type. A ResponseBody gets no handling here.
     */
    override fun findTypeOfObject(data: Any?) {
        if (data is ArrayList<*>)
            findArray(data)
        else if (data is ResponseBody) {

        } else if (data is UserResponse) {
            // The token is saved first, then MainActivity starts with NEW_TASK and CLEAR_TASK,
            // which removes the registration screens from the back stack.
            requireContext().setToken(args.confirm.token)
            val mainIntent = Intent(requireContext(), MainActivity::class.java)

            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            startActivity(mainIntent)
        }
    }

    private fun findArray(data: ArrayList<*>) {
        // The generic type is erased at runtime, so every element is checked before the cast. An
        // empty list passes all() and is handed to the adapter as empty data.
        if (data.all { it is CityResponse }) {
            val list: ArrayList<CityResponse> = data as ArrayList<CityResponse>
            cityAdapter.setData(list)

        }
    }

    /**
     * When focus leaves, the label and text turn gray. An empty field returns its label to the
     * start state and re-enables it. When focus arrives, the border is highlighted, and the field
     * is opened only if its label is still fully at the start, where progress is 0.
     */
    private fun closeEdt(hasFocus: Boolean, ml: MotionLayout, tv: TextView, edt: EditText) {
        if (!hasFocus) {
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_667689))
            edt.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_667689))
            if (edt.text.isEmpty()) {
                tv.isEnabled = true
                ml.transitionToStart()
            }
            edt.setBackgroundResource(R.drawable.shape_white_ffffff_1dp_e6eff9)
        } else {
            edt.setBackgroundResource(R.drawable.shape_white_ffffff_1dp_025dc8)
            if (ml.progress == 0.0f) {
                openEdt(ml, edt, tv)
            }
        }
    }

    /**
     * Moves the label to its end state and gives the field focus. The text turns dark and the
     * label is disabled; closeEdt re-enables it once an empty field loses focus.
     */
    private fun openEdt(ml: MotionLayout, edt: EditText, tv: TextView) {
        ml.transitionToEnd()
        edt.requestFocus()
        edt.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_0f335d))
        edt.setBackgroundResource(R.drawable.shape_white_ffffff_1dp_025dc8)
        tv.isEnabled = false
    }

    /**
     * Whenever the keyboard shows or hides, any name label whose input lacks focus is set to gray.
     * A NullPointerException inside is swallowed, and the update is skipped.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        try {
            if (!binding.edtName.hasFocus()) {
                binding.tvName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_667689
                    )
                )

            }
            if (!binding.edtSurname.hasFocus()) {
                binding.tvSurname.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_667689
                    )
                )
            }
        } catch (e: NullPointerException) {
        }
    }

    /**
     * The picker's month is zero-based, so 1 is added, and month and day are padded to two digits.
     * For example, year 2000, monthOfYear 2 and day 5 give "2000-03-05". The draft copies this
     * text from edtDate, so what is displayed is exactly what is sent.
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val month: Int = monthOfYear + 1
        binding.edtDate.text =
            "$year-${if (month < 10) "0$month" else month}-${if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth}"
        user.birth_date = binding.edtDate.text.toString()
        binding.btnRegistrate.isEnabled = user.isFull()
        binding.mlDate.transitionToEnd()
        // Picking a date also sets both name labels back to gray.
        binding.tvName.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray_667689
            )
        )
        binding.tvSurname.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray_667689
            )
        )
    }

    override fun bindRefreshBtn() {
        // Retry only repeats the city request, since that is the one load this screen starts on
        // its own.
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            viewModel.getCity()
        }
    }
}
