/*
 * Shows a detail screen for a branch, a brand or a check, picked by the navigation argument
 * contentType. init runs a fixed sequence: it binds the include layouts, reveals the matching
 * section, wires the image pager and back button, redraws from any response cached in the view
 * model, and then requests data if nothing is cached or the view model's hasInternet flag is
 * false. Responses come back through findTypeOfObject, which sends each one by its runtime class
 * to a fill method. Each fill method stores its response and reuses currentIndicator in the view
 * model, so a recreated view can redraw and restore the pager dot without a new request.
 */
package com.renletro.truckparts

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.BranchDetailResponse
import com.renletro.truckparts.data.model.response.BrandDetailResponse
import com.renletro.truckparts.data.model.response.CheckDetailResponse
import com.renletro.truckparts.data.model.response.CheckStatus
import com.renletro.truckparts.databinding.BrandsDetailFragmentBinding
import com.renletro.truckparts.databinding.LayoutCheckDetailBinding
import com.renletro.truckparts.ui.main.branches.adapter.BranchWorkScheduleAdapter
import com.renletro.truckparts.ui.main.branches.adapter.HorizontalOffsetDecoration
import com.renletro.truckparts.ui.main.branches.adapter.PhoneNumberAdapter
import com.renletro.truckparts.ui.main.shared.ImagesAdapter
import com.renletro.truckparts.utils.ACCRUAL
import com.renletro.truckparts.utils.BRANCH
import com.renletro.truckparts.utils.BRAND
import com.renletro.truckparts.utils.extensions.getDp
import com.renletro.truckparts.utils.extensions.visible
import com.renletro.truckparts.utils.helpers.DateTimeHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandsDetailFragment : BaseFragmentWithVM<BrandsDetailFragmentBinding,BrandsDetailViewModel>() {

    /**
     * The view model is obtained through Koin, and its brand, branch, check and currentIndicator
     * fields are what initUI and the fill methods read back after the view is rebuilt.
     */
    override val viewModel by viewModel<BrandsDetailViewModel>()

    /**
     * Both error layouts are lateinit and are assigned from the same included layout in
     * initLayouts or initIncludeLayouts, so reading them before either has run throws.
     */
    override lateinit var noInternetConnection: ConstraintLayout
    override lateinit var serviceUnavailable: ConstraintLayout
    override var isToShowProgress: Boolean = false
    /**
     * Lazy, so the binding is only touched on first read, after the view has been inflated.
     */
    override val progressBar: ConstraintLayout by lazy { binding.inclProgress.clProgress }
    private val navArgs by navArgs<BrandsDetailFragmentArgs>()
    /**
     * Created only in the BRANCH case of initContentType, while fillBranchInfo calls setData on
     * it, so branch data must arrive after initContentType has run for a branch screen.
     */
    private lateinit var phoneNumberAdapter: PhoneNumberAdapter
    /**
     * Declared before imageAdapter on purpose: property initializers run top to bottom, so moving
     * this below would hand a null lambda to the adapter.
     */
    private val onImageClick :(Int) -> Unit = {openGallery(it)}
    private val imageAdapter = ImagesAdapter().also {
        it.onImageClick = onImageClick
    }

    /**
     * Single entry point for loaded data: it dispatches on the runtime class, and any other type,
     * including null, is ignored.
     */
    override fun findTypeOfObject(data: Any?) {
        when (data){
            is BrandDetailResponse -> fillBrandInfo(data)
            is BranchDetailResponse -> fillBranchInfo(data)
            is CheckDetailResponse -> fillCheckInfo(data)
        }
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    /**
     * The gallery receives the adapter's full image list plus the tapped index, for example
     * position 2 together with all five entries when the third of five images is tapped.
     */
    private fun openGallery(imagePosition : Int) {
        val images = imageAdapter.getImages()
        val direction = BrandsDetailFragmentDirections.actionBrandsDetailFragmentToGalleryFragment(imagePosition, images.toTypedArray())
        findNavController().navigate(direction)
    }

    private fun fillBranchInfo(branch: BranchDetailResponse) {
        viewModel.branch = branch
        // The count is set before the saved selection is restored, so the restored position is
        // within range, and currentIndicator stays null until the first page change.
        binding.vpIndicator.setCount(branch.images.size)
        viewModel.currentIndicator?.let { binding.vpIndicator.setSelected(it) }
        // With no images, the placeholder image is shown and the pager adapter keeps whatever data
        // it already had.
        if(branch.images == null || branch.images.isEmpty()) {
            binding.ivFakeImage.visible()
        } else {
            imageAdapter.setData(ArrayList(branch.images.map { it.image }))
        }
        binding.tvTitle.text = branch.title
        binding.tvFakeToolbar.text = branch.title

        binding.layoutBranch.apply {
            tvAddress.text = branch.address
            // Distance is rounded to one decimal with rint, which rounds half to even: 3.46 gives
            // rint(34.6)=35.0 and shows 3.5, while 2.25 gives rint(22.5)=22.0 and shows 2.2. A
            // null distance shows the dash string.
            tvDistance.text = getString(R.string.Distance_number, branch.distance?.let { (Math.rint(it * 10) /10).toString() } ?: getString(R.string.dash))

            rvWorkSchedule.addItemDecoration(
                HorizontalOffsetDecoration(
                    getDp(8),
                    getDp(16),
                )
            )
            // Week days scroll horizontally in their given order, not reversed.
            rvWorkSchedule.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            val workScheduleAdapter = BranchWorkScheduleAdapter()
            rvWorkSchedule.adapter = workScheduleAdapter
            workScheduleAdapter.setData(branch.weekDays)

            // The flag sets both the label and its background shape together.
            if (branch.isFilialOpen){
                tvOpenState.setText(R.string.Open)
                tvOpenState.setBackgroundResource(R.drawable.shape_green_1e954d_rad_12dp)
            }else {
                tvOpenState.setText(R.string.Close)
                tvOpenState.setBackgroundResource(R.drawable.shape_red_d61414_rad_12)
            }

            phoneNumberAdapter.setData(branch.phoneNumbers)

            // Builds a Google Maps link with the branch latitude and longitude as the destination,
            // and ACTION_VIEW lets the system choose the app that opens it.
            btnGetDirection.setOnClickListener {
                val uri = "http://maps.google.com/maps?daddr=${branch.geolocation.lat},${branch.geolocation.long}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                startActivity(intent)
            }
        }
    }

    private fun fillBrandInfo(brand: BrandDetailResponse) {
        viewModel.brand = brand
        binding.vpIndicator.setCount(brand.images.size)
        viewModel.currentIndicator?.let { binding.vpIndicator.setSelected(it) }
        if(brand.images == null || brand.images.isEmpty()) {
            binding.ivFakeImage.visible()
        } else {
            imageAdapter.setData(ArrayList(brand.images.map { it.image }))
        }
        binding.tvTitle.text = brand.title
        binding.tvFakeToolbar.text = brand.title
        binding.layoutBrand.apply {
            // The address label and value stay hidden unless the address has non-blank text.
            if (!brand.address.isNullOrBlank()) {
                tvAddress.visible()
                tvAddressValue.visible()
                tvAddressValue.text = brand.address
            }
            // The description is treated as HTML, so its tags become styled text rather than
            // showing literally.
            tvBrandValue.text = Html.fromHtml(brand.description)
            // The site button appears only for a non-null link, and the link string is parsed
            // exactly as received.
            if (brand.link != null) {
                btnGoToSite.visible()
                btnGoToSite.setOnClickListener {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(brand.link))
                    startActivity(browserIntent)
                }
            }
        }
    }

    private fun fillCheckInfo(check: CheckDetailResponse) {
        viewModel.check = check
        // A check's branch may be null, in which case the dot count falls back to 0 and the title
        // and address are set to null.
        binding.vpIndicator.setCount(check.branch?.images?.size ?: 0)
        viewModel.currentIndicator?.let { binding.vpIndicator.setSelected(it) }
        if(check.branch?.images == null || check.branch.images.isEmpty()) {
            binding.ivFakeImage.visible()
        } else {
            imageAdapter.setData(ArrayList(check.branch.images.map { it.image }))
        }
        binding.tvTitle.text = check.branch?.title
        binding.tvFakeToolbar.text = check.branch?.title

        binding.layoutCheck.apply {
            tvAddressValue.text = check.branch?.address
            tvAmountValue.text = check.totalPaid
            tvPayedCashValue.text = check.moneyPaid
            tvPayedBonusValue.text = check.bonusPaid

            // Each status reveals its own group, and the combined status calls both fillers so the
            // accrued and withdrawn rows both appear.
            when (check.status) {
                CheckStatus.ACCRUED -> {
                    fillAccruedValue(check)
                }
                CheckStatus.WITHDRAWN -> {
                    fillWithdrawnValue(check)
                }
                CheckStatus.ACCRUED_AND_WITHDRAWN -> {
                    fillAccruedValue(check)
                    fillWithdrawnValue(check)
                }
            }

            // The debt group is shown only for credit checks, and the due date is reformatted to
            // dd.MM.yyyy only when present.
            if (check.isOnCredit) {
                gOwe.visible()
                tvOweValue.text = check.balanceOwed.toString()
                check.dueDate?.let { tvOwePayedDateValue.text = DateTimeHelper.formatFromISODateTime(it, "dd.MM.yyyy")}
            }
        }
    }

    /**
     * Written as an extension on the check layout binding so its views resolve directly. The
     * withdrawn points go through a string pattern, and the date and time texts stay unset when no
     * date is given.
     */
    private fun LayoutCheckDetailBinding.fillWithdrawnValue(check: CheckDetailResponse) {
        gNegative.visible()
        tvNegativeValue.text = requireContext().getString(
            R.string.withdraw_pattern,
            check.withdrawnPoint
        )
        check.withdrawnPointDate?.let {
            tvReturnDate.text = DateTimeHelper.formatFromISODateTime(it, "dd.MM.yyyy")
            tvReturnTime.text = DateTimeHelper.formatFromISODateTime(it, "HH:mm")
        }
    }

    /**
     * Same shape as fillWithdrawnValue, but for accrued points and their date.
     */
    private fun LayoutCheckDetailBinding.fillAccruedValue(check: CheckDetailResponse) {
        gPositive.visible()
        tvPositiveValue.text = requireContext().getString(
            R.string.accruel_pattern,
            check.accruedPoint
        )
        check.accruedPointDate?.let {
            tvAccrualDate.text = DateTimeHelper.formatFromISODateTime(it, "dd.MM.yyyy")
            tvAccrualTime.text = DateTimeHelper.formatFromISODateTime(it, "HH:mm")
        }
    }
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?) = BrandsDetailFragmentBinding.inflate(inflater, container, false)

    /**
     * Order matters here: initContentType must run before initUI because fillBranchInfo needs
     * phoneNumberAdapter, the pager adapter is attached before cached data fills it, and requests
     * go last.
     */
    override fun init() {
        initLayouts()
        initContentType()

        initAdapter()
        initListeners()
        initUI()
        initRequests()
    }

    private fun initLayouts(){
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    /**
     * Redraws from responses already held by the view model, so the screen is filled at once after
     * returning from the gallery, with check, then brand, then branch filled if set.
     */
    private fun initUI(){
        viewModel.apply {
            check?.let { fillCheckInfo(it) }
            brand?.let { fillBrandInfo(it) }
            branch?.let { fillBranchInfo(it) }
        }
    }

    // Content type: 0 - branch, 1 - brand, 2 - check
    private fun initContentType(){
        // Only the section matching the content type becomes visible, and an unmatched type leaves
        // every section hidden and makes requestData send nothing.
        when(navArgs.contentType){
            BRANCH -> {
                binding.layoutBranch.apply {
                    root.visible()
                    phoneNumberAdapter = PhoneNumberAdapter()
                    rvPhoneNumbers.adapter = phoneNumberAdapter
                }
            }
            BRAND -> {
                binding.layoutBrand.root.visible()
            }
            ACCRUAL -> {
                binding.layoutCheck.root.visible()
            }
        }
    }

    private fun initAdapter(){
        binding.vpImages.adapter = imageAdapter
        // Keeps two pages on each side of the current one built ahead of time.
        binding.vpImages.offscreenPageLimit = 2
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Keeps the dots and the saved position in step with swipes, and the saved value is
            // what the fill methods restore later.
            override fun onPageSelected(position: Int) {
                binding.vpIndicator.setSelected(position)
                viewModel.currentIndicator = position
            }
        }
        binding.vpImages.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun initRequests(){
        viewModel.apply {
            // Fetches when no response is cached, or whenever the view model's hasInternet flag is
            // false, even if data is cached.
            if ((check == null && branch == null && brand == null)
                 || !hasInternet) {
                requestData()
            }
        }
    }

    private fun requestData(){
        // Sends the itemId unchanged for the current content type, and the reply reaches the
        // screen through findTypeOfObject.
        when (navArgs.contentType) {
            BRANCH -> {
                viewModel.getBranchInfo(navArgs.itemId)

            }
            BRAND -> {
                viewModel.getBrandInfo(navArgs.itemId)
            }
            ACCRUAL -> {
                viewModel.getCheckInfo(navArgs.itemId)
            }
        }
    }

    private fun initListeners() {
        // Back pops the navigation stack instead of finishing the activity.
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * The refresh button in the no-internet layout repeats the request for the same content type
     * and itemId.
     */
    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            requestData()
        }
    }

    override fun successRequest() {

    }

}
