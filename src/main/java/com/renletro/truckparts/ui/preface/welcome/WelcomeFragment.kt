/*
 * Starts the preface flow by asking the view model for the app version, then either shows an
 * update dialog or moves on. findTypeOfObject handles an AppVersion result by comparing it with a
 * fixed version string. A newer version opens the dialog; otherwise goToNext sends first-time
 * users to the slider and others to MainActivity. In a forced update the dialog can be neither
 * cancelled nor skipped, leaving only the Play Store button. The dialog is kept in a field so
 * onDestroyView can dismiss it.
 */
package com.renletro.truckparts.ui.preface.welcome

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.AppVersion
import com.renletro.truckparts.databinding.WelcomeFragmentBinding
import com.renletro.truckparts.ui.auth.registration.RegistrationViewModel
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.utils.extensions.invisible
import com.renletro.truckparts.utils.preference.deleteToken
import com.renletro.truckparts.utils.preference.isUserFirstTimeComing
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeFragment : BaseFragmentWithVM<WelcomeFragmentBinding, RegistrationViewModel>() {

    override val viewModel: RegistrationViewModel by viewModel()

    override val progressBar: ConstraintLayout
        get() = binding.inclProgress.clProgress

    /**
     * Kept so onDestroyView can dismiss it. It is null before any dialog is shown and after the
     * view is destroyed.
     */
    private var dialog: Dialog? = null
    /**
     * Both fields are lateinit and set in initIncludeLayouts, which has to run before anything
     * reads them, or the read throws.
     */
    override lateinit var serviceUnavailable: ConstraintLayout
    override lateinit var noInternetConnection: ConstraintLayout

    override var isToShowProgress: Boolean = false

    private fun showAlert(version: String, force: Boolean) {
        dialog = Dialog(requireContext())
        dialog?.apply {
            // Not cancellable, so Back or a tap outside does not close it; leaving it needs one of
            // the buttons.
            setCancelable(false)
            setContentView(R.layout.dialog_update)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tvDescription = findViewById<TextView>(R.id.tv_description)
            val btnUpdate = findViewById<TextView>(R.id.tv_update)
            val btnSkip = findViewById<TextView>(R.id.tv_skip)
            // findViewById gives null when the layout has no such id, so each view is used through
            // ?. and a missing one is just skipped.
            tvDescription?.text =
                String.format(getString(R.string.new_version_available), version)
            btnUpdate?.setOnClickListener {
                openInPlayStore()
            }
            //При принудительном обновлении кнопку Skip необходимо скрыть
            //Мы не хотим чтобы пользователь ее видел
            if (force)
                btnSkip?.invisible()
            else
                btnSkip?.setOnClickListener {
                    goToNext()
                }
            show()
        }
    }

    override fun successRequest() {
        // Re-runs init, which sends the version request again.
        init()
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): WelcomeFragmentBinding =
        WelcomeFragmentBinding.inflate(inflater, container, false)

    /**
     * Only starts the version request. The choice between the update dialog and moving on is made
     * later, in findTypeOfObject.
     */
    override fun init() {
        //Когда запускается борд прежде ожидается проверка версии
        viewModel.getVersion {
            //Тут мы удаляем токен
            deleteToken(requireContext())
        }
    }

    override fun findTypeOfObject(data: Any?) {
        // Any other data type is ignored, so nothing is shown and no navigation happens for it.
        if (data is AppVersion) {
            data.let {
                // Each part is padded to one width, so the parts compare as numbers: 1.0.10 is newer
                // than 1.0.9.
                val padded = { version: String ->
                    version.split(".").joinToString(".") { part -> part.padStart(4, '0') }
                }
                // A reply of 1.0.10 becomes 0001.0000.0010 against 0001.0000.0009, so the dialog
                // opens. A reply of 1.0.9 gives equal strings, so goToNext runs.
                if (padded(it.androidVersion) > padded("1.0.9"))
                    showAlert(it.androidVersion, it.androidForceUpdate)
                else
                    goToNext()
            }
        }

    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    private fun goToNext() {
        if (isUserFirstTimeComing(requireContext()))
            findNavController().navigate(R.id.action_welcomeFragment_to_sliderFragment)
        else {
            val intent = Intent(requireContext(), MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK drops the current task's activities before MainActivity
            // starts, so Back does not return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    private fun openInPlayStore() {
        try {
            // The market: scheme opens the store app. If no app handles it, the catch opens the
            // same listing in a browser.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.renletro.truckparts")
                )
            )
        } catch (exc: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.renletro.truckparts")
                )
            )
        }
    }

    override fun bindRefreshBtn() {
            // The refresh button on the no-internet layout asks the view model to check the
            // connection again.
            binding.inclNoInternet.btnRefreshContent.setOnClickListener {
                viewModel.checkInternetConnection()
            }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog's window does not outlive the
        // fragment's view.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

}
