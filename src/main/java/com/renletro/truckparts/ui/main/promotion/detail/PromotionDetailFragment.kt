/*
 * Shows one promotion or news item, with its title, HTML description, creation date and a paged
 * image carousel, fetched by the id passed in the navigation arguments. Responses reach
 * findTypeOfObject, which fills the views and caches the item in the view model. The view model
 * also keeps the last selected page. After the view is recreated, initUI redraws from that cache.
 * Tapping an image opens the gallery at that position with all current image paths.
 */
package com.renletro.truckparts.ui.main.promotion.detail

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.PromotionNewDetailResponse
import com.renletro.truckparts.databinding.PromotionDetailFragmentBinding
import com.renletro.truckparts.ui.main.promotion.detail.adapter.PromotionAndNewAdapter
import com.renletro.truckparts.utils.extensions.visible
import com.renletro.truckparts.utils.helpers.DateTimeHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionDetailFragment :
    BaseFragmentWithVM<PromotionDetailFragmentBinding, PromotionDetailViewModel>() {

    override var isToShowProgress: Boolean = false
    /**
     * These are lateinit, so initIncludeLayouts must assign them before anything reads them.
     */
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout
    override val viewModel: PromotionDetailViewModel by viewModel()
    /**
     * Lazy because the binding exists only after the view is inflated.
     */
    override val progressBar: ConstraintLayout by lazy { binding.inclProgress.clProgress }
    private val args: PromotionDetailFragmentArgs by navArgs()

    /**
     * Only PromotionNewDetailResponse is handled; any other data is ignored.
     */
    override fun findTypeOfObject(data: Any?) {
        when (data) {
            is PromotionNewDetailResponse -> fillDetailInfo(data)
        }
    }

    override fun successRequest() {
    }

    private fun fillDetailInfo(detailInfo: PromotionNewDetailResponse) {
        // Caching here lets initUI redraw the item straight away after the view is recreated.
        viewModel.promotionNew = detailInfo
        binding.tvToolbarLargeTitle.text = detailInfo.title
        binding.tvToolbarTitle.text = detailInfo.title
        // The description is HTML markup, so it is rendered as styled text.
        binding.tvDescription.text = Html.fromHtml(detailInfo.description)
        binding.tvDate.text = DateTimeHelper.formatFromISODateTime(detailInfo.createdAt, "dd.MM.yyyy")
        // The indicator count is set before restoring the saved selection, so the saved index
        // falls inside the new range.
        binding.vpIndicator.count = detailInfo.images.size
        viewModel.currentIndicator?.let { binding.vpIndicator.setSelected(it) }
        promotionNewAdapter.setData(detailInfo.images)
        // The placeholder is only shown, never hidden again here, so it relies on a fresh view for
        // each load.
        if (detailInfo.images.isEmpty()) {
            binding.ivFakeImage.visible()
        }
    }

    /**
     * The pager gets its adapter before any fill. That way a cached item, or a response, has
     * somewhere to put its images.
     */
    override fun init() {
        initAdapter()
        requestData()
        initListeners()
        initUI()
        requestIfNotInCash()
    }

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            requestData()
        }
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    private fun requestIfNotInCash() {
        if (viewModel.promotionNew != null) {
            requestData()
        }
    }

    private fun initUI() {
        viewModel.promotionNew?.let {
            fillDetailInfo(it)
            // Jumps the motion layout to its end state, since the content is already present.
            binding.motionPromotion.transitionToEnd()
        }
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun requestData() {
        val promotionId = args.promotionId
        viewModel.getPromotionOrNewInfo(promotionId)
    }

    private val onImageClick: (openImagePosition: Int) -> Unit = {
        openGallery(it)
    }

    /**
     * Belongs to the fragment instance rather than the view, so it keeps its images across view
     * recreation.
     */
    private val promotionNewAdapter = PromotionAndNewAdapter().apply{
        onImageClick = this@PromotionDetailFragment.onImageClick
    }

    private fun initAdapter() {
        val vpPromotion = binding.vpPromotion
        vpPromotion.adapter = promotionNewAdapter
        // Keeps the indicator and the view model's saved page in step with swipes.
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.vpIndicator.setSelected(position)
                viewModel.currentIndicator = position
            }
        }
        // Keeps up to two pages on each side of the current one attached.
        vpPromotion.offscreenPageLimit = 2
        binding.vpPromotion.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PromotionDetailFragmentBinding =
        PromotionDetailFragmentBinding.inflate(inflater, container, false)

    private fun openGallery(imagePosition: Int) {
        // Uses the adapter's images, so the gallery shows exactly what the carousel holds.
        val images = promotionNewAdapter.getImages()
        val directions = PromotionDetailFragmentDirections
            .actionPromotionDetailFragmentToGalleryFragment(imagePosition, images)
        findNavController().navigate(directions)
    }
}
