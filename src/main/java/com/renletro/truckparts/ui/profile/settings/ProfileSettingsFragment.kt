/*
 * Shows the signed-in user's profile settings and routes taps from it to the loyalty rules, the
 * phone-change flow and back. init binds the error layouts and click listeners, then asks the view
 * model for user data, and the refresh button repeats that request. A UserRetrieve passed to
 * findTypeOfObject is kept in userRetrieve and drawn by updateView. The phone-change tap reads
 * that saved object, so the number it sends depends on whether data has arrived yet.
 */
package com.renletro.truckparts.ui.profile.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.profile.UserRetrieve
import com.renletro.truckparts.databinding.ProfileSettingFragmentBinding
import com.renletro.truckparts.ui.profile.profile.ProfileViewModel
import com.renletro.truckparts.utils.MALE
import com.renletro.truckparts.utils.PHONE_FORMAT
import com.renletro.truckparts.utils.extensions.formatTo
import com.renletro.truckparts.utils.extensions.setRightDrawableClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSettingsFragment :
    BaseFragmentWithVM<ProfileSettingFragmentBinding, ProfileViewModel>() {

    override val viewModel: ProfileViewModel by viewModel()

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ProfileSettingFragmentBinding.inflate(inflater, container, false)

    /**
     * Read from the current binding, so a rebuilt view's progress bar is the one shown.
     */
    override val progressBar: ConstraintLayout get() = binding.inclProgress.clProgress
    /**
     * Both error layouts are lateinit and are only set in initLayouts, so reading them before init
     * runs throws UninitializedPropertyAccessException.
     */
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout

    /**
     * Stays null until the first UserRetrieve arrives; until then the phone tap sends an empty
     * number.
     */
    private var userRetrieve: UserRetrieve? = null

    /**
     * initLayouts runs first so the error layouts exist before any request result may need them,
     * and the request is sent only after the listeners are attached.
     */
    override fun init() {
        initLayouts()
        initListeners()
        viewModel.getUserData()
    }

    /**
     * The retry sends the same request as init, so a success still ends in findTypeOfObject.
     */
    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            viewModel.getUserData()
        }
    }

    private fun initLayouts() {
        binding.run {
            noInternetConnection = inclNoInternet.clNoInternet
            serviceUnavailable = inclNoInternet.clUnavailable
        }
    }

    private fun initListeners() {
        binding.run {

            tvRules.setOnClickListener {
                findNavController().navigate(R.id.action_profileSettingsFragment_to_loyalityFragment)
            }

            tvPhoneNumber.setRightDrawableClick {
                // Sends "" instead of failing when no user data has been received.
                val phoneNumber = userRetrieve?.phone ?: ""
                val action =
                    ProfileSettingsFragmentDirections
                        .actionProfileSettingsFragmentToSendCodeToOldPhoneFragment(
                            phoneNumber = phoneNumber
                        )
                findNavController().navigate(action)
            }

            inclToolbar.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun successRequest() {}

    /**
     * Only UserRetrieve is handled; any other object, or null, is ignored without error.
     */
    override fun findTypeOfObject(data: Any?) {
        when (data) {
            is UserRetrieve -> {
                userRetrieve = data
                updateView()
            }
        }
    }

    private fun updateView() {
        userRetrieve?.let {
            // The stored phone is replaced by its masked form before display
            it.phone = it.phone.formatTo(PHONE_FORMAT)
            binding.run {
                tvPhoneNumber.text = it.phone
                tvLastName.text = it.last_name
                tvFirstName.text = it.first_name
                // Any gender value other than MALE, including null, shows the Female label.
                tvGender.setText(
                    if (it.gender == MALE) {
                        R.string.Male
                    } else {
                        R.string.Female
                    }
                )
                tvBirthday.text = it.birth_date
                tvCity.text = it.city
            }
        }
    }
}
