/*
 * Shows a user's QR code screen. On start it requests user data, and findTypeOfObject passes the
 * result into the activity-shared SharedUserDataViewModel that the layout is bound to. Tapping the
 * request panel asks QrCodeViewModel for a QR code. The response swaps in the generated panel,
 * renders the code as an image and starts a countdown that brings the request panel back when it
 * ends. The no-internet and unavailable layouts are lateinit and are only set by
 * initIncludeLayouts, so they must not be read before that call.
 */
package com.renletro.truckparts.ui.main.qrcode

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.QrCodeResponse
import com.renletro.truckparts.data.model.response.profile.UserRetrieve
import com.renletro.truckparts.databinding.QrCodeFragmentBinding
import com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel
import com.renletro.truckparts.ui.profile.ProfileActivity
import com.renletro.truckparts.utils.custom.CustomDialogFragment
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import net.glxn.qrgen.android.MatrixToImageWriter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrCodeFragment : BaseFragmentWithVM<QrCodeFragmentBinding, QrCodeViewModel>() {

    override val viewModel: QrCodeViewModel by viewModel()
    /**
     * Read from the current binding, so a rebuilt view's progress bar is the one shown.
     */
    override val progressBar: ConstraintLayout get() = binding.inclProgress.clProgress
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout
    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and user data set
     * here is visible to other fragments of that activity.
     */
    private val userDataViewModel: SharedUserDataViewModel by sharedViewModel()

    /**
     * Kept so onDestroyView can cancel the countdown that fillQrInfo started.
     */
    private var timer: CountDownTimer? = null

    /**
     * Receives loaded data as Any; a QR code response shows the generated panel, user data goes to
     * the shared model, and any other type is ignored.
     */
    override fun findTypeOfObject(data: Any?) {
        if (data is QrCodeResponse) {
            updateUI(true)
            fillQrInfo(data)
        } else if (data is UserRetrieve) {
            fillUserData(data)
        }
    }

    private fun fillUserData(user: UserRetrieve) {
        userDataViewModel.setUserData(user)
    }

    override fun bindRefreshBtn() {
        // Retry reloads user data only, not the QR code.
        binding.inclNoInternet.btnRefreshContent.setOnClickListener { viewModel.getUserData() }
    }

    private fun fillQrInfo(qrCode: QrCodeResponse) {
        // expirationDate is a number of seconds, converted through Double so a fraction is
        // dropped, e.g. 90.7 becomes 90 and then 90000 ms of countdown.
        val expirationTimeMillis = TimeUnit.SECONDS.toMillis(qrCode.expirationDate.toDouble().toLong())
        timer = initializeTimer(expirationTimeMillis).start()
        val width = resources.getDimensionPixelSize(R.dimen.qr_code_size)
        val height = resources.getDimensionPixelSize(R.dimen.qr_code_size)
        // Both sides come from the same dimension, so the matrix is a square of qr_code_size
        // pixels.
        val bitmap = QRCodeWriter().encode(qrCode.qrCode, BarcodeFormat.QR_CODE, width, height)
        val stream = ByteArrayOutputStream()
        // The matrix is written as PNG into memory and decoded back into a Bitmap that the
        // ImageView can display.
        MatrixToImageWriter.writeToStream(bitmap, "PNG", stream)
        val byteArray = stream.toByteArray()
        val img = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        binding.ivQrCodeGenerated.setImageBitmap(img)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): QrCodeFragmentBinding {
        return QrCodeFragmentBinding.inflate(inflater, container, false)
    }

    override fun setDataBinding() {
        binding.userDataViewModel = userDataViewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun init() {
        initUI()
        initListeners()
        initRequests()
    }

    private fun initRequests() {
        viewModel.getUserData()
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    private fun initListeners() {
        binding.clQrCodeRequest.setOnClickListener { viewModel.getQrCode() }
        binding.layoutAuthorized.btnBonusHistory.setOnClickListener { navigateToAccrualHistory() }
        binding.layoutAuthorized.ivUserProfile.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileActivity::class.java))
        }
        binding.layoutAuthorized.ivNotification.setOnClickListener {
            findNavController().navigate(R.id.action_qrCodeFragment_to_notificationsFragment)
        }
        // Each points panel opens a dialog with its own title and text pair from the help page
        // data.
        binding.layoutAuthorized.apply {
            clActivePoints.setOnClickListener {
                CustomDialogFragment(
                    title = userDataViewModel?.helpPage?.title1,
                    description = userDataViewModel?.helpPage?.text1,
                    dismissTextRes = R.string.ok
                ).show(childFragmentManager, null)
            }
            clInactivePoints.setOnClickListener {
                CustomDialogFragment(
                    title = userDataViewModel?.helpPage?.title2,
                    description = userDataViewModel?.helpPage?.text2,
                    dismissTextRes = R.string.ok
                ).show(childFragmentManager, null)
            }
        }
    }

    private fun initUI() {
        updateUI(false)
    }

    /**
     * Exactly one of the request and generated panels is visible at a time.
     */
    private fun updateUI(qrGenerated: Boolean) {
        binding.clQrCodeRequest.visibility = if (qrGenerated) View.GONE else View.VISIBLE
        binding.clQrCodeGenerated.visibility = if (qrGenerated) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so its callbacks no longer write to this view's binding.
        timer?.cancel()
    }

    private fun initializeTimer(milliseconds: Long): CountDownTimer {
        // Ticks once per 1000 ms until the given duration has elapsed.
        return object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes and seconds come from whole remaining seconds, e.g. 125000 ms is 125 s,
                // shown as 02:05.
                val minutes = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                binding.tvExpirationTime.text = String.format("%02d:%02d", minutes, seconds)
            }

            override fun onFinish() {
                // On expiry the request panel returns so a new code can be requested.
                updateUI(false)
            }
        }
    }

    override fun successRequest() {}

    private fun navigateToAccrualHistory() {
        findNavController().navigate(QrCodeFragmentDirections.actionQrCodeFragmentToAccrualNavGraph())
    }
}
