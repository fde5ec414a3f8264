/*
 * Shows one banner's details. init asks BannerViewModel for the banner, and the base class hands
 * results to findTypeOfObject, where a BannerResponse fills the toolbar titles, HTML description
 * and image. The no-internet and unavailable layouts are taken from the binding in
 * initIncludeLayouts, which must run before anything reads those lateinit fields. The refresh
 * button in the no-internet include repeats the same request.
 */
package com.renletro.truckparts.ui.main.home.banner

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.BannerResponse
import com.renletro.truckparts.databinding.BannerFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BannerFragment :
    BaseFragmentWithVM<BannerFragmentBinding, BannerViewModel>() {

    override lateinit var noInternetConnection: ConstraintLayout

    override lateinit var serviceUnavailable: ConstraintLayout
    override val viewModel: BannerViewModel by viewModel()
    /**
     * Read from the current binding, so a rebuilt view's progress bar is the one shown.
     */
    override val progressBar: ConstraintLayout get() = binding.inclProgress.clProgress


    /**
     * Any result that is not a BannerResponse, including null, matches no branch and is ignored.
     */
    override fun findTypeOfObject(data: Any?) {
        when (data) {
            is BannerResponse -> fillBannerInfo(data)
        }
    }

    private fun fillBannerInfo(banner: BannerResponse) {
        binding.apply {
            tvToolbarTitle.text = banner.title
            tvToolbarLargeTitle.text = banner.title
            // The description is parsed as HTML, so tags in it are rendered as formatting rather
            // than shown as text.
            tvDescription.text = Html.fromHtml(banner.description)
            // Glide shows the bundled banner drawable until the remote image loads, and the load
            // is tied to this fragment's lifecycle.
            Glide
                .with(this@BannerFragment)
                .load(banner.image)
                .placeholder(R.drawable.img_banner)
                .into(binding.ivBanner)
        }
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    override fun successRequest() {

    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BannerFragmentBinding {
        return BannerFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * The request is sent before listeners are attached, and back navigation does not wait for the
     * response.
     */
    override fun init() {
        initRequests()
        initListeners()
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initRequests() {
        viewModel.getBanner()
    }

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            initRequests()
        }
    }

}
