/*
 * Shows the signed-in user's profile screen. It loads user data each time the view is created, and
 * again from the no-internet refresh button, then draws the phone, name and avatar as results
 * arrive in findTypeOfObject. The camera button opens a two-choice dialog: one choice launches an
 * image cropper, whose result comes back in onActivityResult and is uploaded with putAvatar; the
 * other asks the view model to delete the avatar. Logout uses the same dialog, and successRequest
 * clears the stored token and restarts at PrefaceActivity. Both flows share the one dialog field,
 * which onDestroyView dismisses.
 */
package com.renletro.truckparts.ui.profile.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.profile.UserAvatarUpdate
import com.renletro.truckparts.data.model.response.profile.UserRetrieve
import com.renletro.truckparts.databinding.CustomAlertDialogBinding
import com.renletro.truckparts.databinding.ProfileFragmentBinding
import com.renletro.truckparts.ui.preface.PrefaceActivity
import com.renletro.truckparts.utils.PHONE_FORMAT
import com.renletro.truckparts.utils.extensions.formatTo
import com.renletro.truckparts.utils.extensions.setImageUrl
import com.renletro.truckparts.utils.preference.deleteToken
import com.theartofdev.edmodo.cropper.CropImage
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseFragmentWithVM<ProfileFragmentBinding, ProfileViewModel>() {

    override val viewModel: ProfileViewModel by viewModel()
    override val progressBar get() = binding.inclProgress.clProgress
    /**
     * Both lateinit views are assigned in initIncludeLayouts, and reading either before that
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var serviceUnavailable: ConstraintLayout
    override lateinit var noInternetConnection: ConstraintLayout

    /**
     * Holds the last UserRetrieve received; it stays null until the first load arrives, and
     * updateUI does nothing while it is null.
     */
    private var userData: UserRetrieve? = null
    /**
     * Each showDialog call replaces this reference, so onDestroyView only dismisses the most
     * recently created dialog.
     */
    private var dialog: Dialog? = null

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ProfileFragmentBinding =
        ProfileFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so each new view shows freshly loaded data.
        viewModel.getUserData()
    }

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            viewModel.getUserData()
        }
    }

    override fun init() {
        initUI()
        initListeners()
    }

    private fun initUI() {
        binding.tvVersion.text = String.format(getString(R.string.version_format), "1.0.9")
    }

    private fun initListeners() {
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        binding.ivCamera.setOnClickListener {
            // The ok button ("change") starts the cropper and the cancel button ("delete") asks
            // for removal, and each closes the dialog itself.
            showDialog(titleRes = R.string.delete_or_update_avatar,
                okTextRes = R.string.change,
                cancelTextRes = R.string.delete,
                okListener = { changeAvatar(); it.dismiss() },
                cancelListener = { viewModel.deleteAvatar(); it.dismiss() })
        }

        binding.tvOurContacts.setOnClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_contactsFragment)
        }

        binding.inclToolbar.ivSettings.setOnClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_profileSettingsFragment)
        }

        binding.tvLoyalty.setOnClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_loyalityFragment)
        }

        binding.tvLogout.setOnClickListener {
            showDialog(titleRes = R.string.do_you_want_to_logout,
                okTextRes = R.string.logout,
                cancelTextRes = R.string.cancel,
                okListener = { viewModel.deleteRegistrationId() },
                cancelListener = { it.dismiss() })
        }
    }

    fun changeAvatar() {
        // Started with this fragment so that the crop result arrives in this fragment's
        // onActivityResult.
        CropImage.activity()
            .setFixAspectRatio(true)
            .start(requireContext(), this)
    }

    fun showDialog(
        @StringRes titleRes: Int,
        @StringRes okTextRes: Int,
        @StringRes cancelTextRes: Int,
        okListener: (dlg: Dialog) -> Unit,
        cancelListener: (dlg: Dialog) -> Unit
    ) {
        dialog = Dialog(requireContext())
        val alertBinding = CustomAlertDialogBinding.inflate(LayoutInflater.from(requireContext()))

        dialog?.apply {
            setContentView(alertBinding.root)
            // Because the dialog cannot be cancelled, only its two buttons close it, which is why
            // each listener receives the dialog to dismiss.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertBinding.tvTitle.text = getString(titleRes)
            // The tvLogout view serves as the generic ok button for every use of this layout.
            alertBinding.tvLogout.text = getString(okTextRes)
            alertBinding.tvCancel.text = getString(cancelTextRes)
            alertBinding.tvLogout.setOnClickListener { okListener.invoke(this) }
            alertBinding.tvCancel.setOnClickListener { cancelListener.invoke(this) }
            show()
        }
    }

    override fun findTypeOfObject(data: Any?) {
        // Dispatches on the runtime type; the "delete_avatar" branch matches by string equality.
        when (data) {
            is UserRetrieve -> {
                userData = data
                updateUI()
            }
            is UserAvatarUpdate -> {
                binding.ivAvatar.apply {
                    // Uses the current drawable as the placeholder, so the old picture stays
                    // visible until the new one loads.
                    Glide.with(this).load(data.avatar).placeholder(drawable).into(this)
                }
            }
            "delete_avatar" -> {
                binding.ivAvatar.setImageResource(R.drawable.ic_profile)
            }
        }
    }

    /**
     * Does nothing when userData is null; for example, first_name "Ann" and last_name "Lee" give
     * "Ann Lee".
     */
    private fun updateUI() = userData?.apply {
        binding.tvPhoneNumber.text = formatTo(phone, PHONE_FORMAT)
        binding.tvName.text = "$first_name $last_name"
        binding.ivAvatar.apply { setImageUrl(avatar, R.drawable.ic_profile) }
    }

    override fun successRequest() {
        // The token is removed before the new activity starts, and finishAffinity closes every
        // activity in the task so Back cannot return to the profile.
        requireContext().deleteToken()
        startActivity(Intent(requireContext(), PrefaceActivity::class.java))
        requireActivity().finishAffinity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only results from the cropper; other request codes fall through to the super
        // call alone.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val cropResult = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val uri = cropResult.uri
                // Reached only on RESULT_OK, where the crop result is taken to be present.
                viewModel.putAvatar(uri)
            } else {
                // A cancelled crop returns no result and no error
                val error = cropResult?.error
                if (error != null) {
                    Log.e(this::class.java.simpleName, error.localizedMessage, error)
                }
            }
        }
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog's window from outliving the view and the activity
        // context it was built with.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }
}
