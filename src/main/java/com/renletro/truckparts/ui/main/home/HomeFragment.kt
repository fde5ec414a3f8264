/*
 * Runs the home screen: a tappable banner, a horizontal promotion carousel with a page counter,
 * and a header that switches between signed-in and signed-out layouts. On start, init wires the
 * views and then either redraws the banner data cached on HomeViewModel (only when online) or asks
 * the view model to reload. Results arrive through findTypeOfObject, which caches banner data and
 * fills the screen. Each banner fill also asks for user data when signed in, and that user data
 * goes to the activity-shared SharedUserDataViewModel that the layout binds to.
 */
package com.renletro.truckparts.ui.main.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragmentWithVM
import com.renletro.truckparts.data.model.response.BannerAndPromotionResponse
import com.renletro.truckparts.data.model.response.profile.HelpPage
import com.renletro.truckparts.data.model.response.profile.UserRetrieve
import com.renletro.truckparts.databinding.HomeFragmentBinding
import com.renletro.truckparts.ui.auth.AuthActivity
import com.renletro.truckparts.ui.main.promotion.adapter.PromotionAdapter
import com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel
import com.renletro.truckparts.ui.profile.ProfileActivity
import com.renletro.truckparts.utils.custom.CustomDialogFragment
import com.renletro.truckparts.utils.extensions.gone
import com.renletro.truckparts.utils.extensions.visible
import com.renletro.truckparts.utils.preference.isAuthorized
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragmentWithVM<HomeFragmentBinding, HomeViewModel>() {

    override val viewModel: HomeViewModel by viewModel()

    /**
     * Assigned in initIncludeLayouts, as is serviceUnavailable, so reading either before that call
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var noInternetConnection: ConstraintLayout

    override lateinit var serviceUnavailable: ConstraintLayout

    /**
     * Read from the current binding, so a rebuilt view's progress bar is the one shown.
     */
    override val progressBar: ConstraintLayout
        get() = binding.inclProgress.clProgress

    /**
     * Koin's sharedViewModel scopes this to the host activity, so every fragment there that uses
     * it sees the same user data.
     */
    private val userDataViewModel: SharedUserDataViewModel by sharedViewModel()

    /**
     * Built once per fragment instance, so it outlives view recreation; a tap passes the promotion
     * id on to the detail screen.
     */
    private val promotionAdapter = PromotionAdapter { navigateToPromotionDetail(it) }

    override fun setDataBinding() {
        binding.userDataViewModel = userDataViewModel
        // Lets LiveData bound in the layout update only while this view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun initRequests() {
        // Cached banner data is reused only when it exists and the view model reports a
        // connection; otherwise a full reload is requested.
        if (viewModel.bannerPromotions != null && viewModel.hasInternet) {
            viewModel.bannerPromotions?.let { data -> fillBannerPromotionsInfo(data) }
        } else {
            viewModel.refreshData()
        }
        initUI()
    }

    override fun initIncludeLayouts() {
        noInternetConnection = binding.inclNoInternet.clNoInternet
        serviceUnavailable = binding.inclNoInternet.clUnavailable
    }

    override fun bindRefreshBtn() {
        binding.inclNoInternet.btnRefreshContent.setOnClickListener {
            refreshData()
        }
    }

    private fun refreshData() {
        viewModel.refreshData()
        initUI()
    }

    private fun initAdapter() {
        // Snaps scrolling to one promotion card per swipe, so the first visible position is the
        // card shown.
        PagerSnapHelper().attachToRecyclerView(binding.rvPromotions)
        binding.rvPromotions.run {
            val layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            this.layoutManager = layoutManager
            adapter = promotionAdapter
            // Updates the "current / total" counter once the pager settles on a page
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example: resting on position 2 of five cards passes 3 and 5 to the
                        // counter string; with no items, NO_POSITION (-1) yields 0.
                        val index = layoutManager.findFirstVisibleItemPosition()
                        binding.tvPromotionCount.text =
                            this@HomeFragment.resources.getString(R.string.promotion_count, index + 1, promotionAdapter.itemCount)
                    }
                }
            })
        }
    }

    private fun initListeners() {
        binding.layoutAuthorized.run {
            btnBonusHistory.setOnClickListener {
                navigateToAccrualHistory()
            }
            ivUserProfile.setOnClickListener {
                startActivity(Intent(requireContext(), ProfileActivity::class.java))
            }
        }
        binding.btnEnter.setOnClickListener {
            requireActivity().startActivity(Intent(requireContext(), AuthActivity::class.java))
        }
        binding.srlRefreshData.setOnRefreshListener {
            // The swipe spinner is cleared at once rather than waiting for the reload to finish.
            binding.srlRefreshData.isRefreshing = false
            refreshData()
        }
        binding.layoutAuthorized.ivNotification.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_notificationsFragment)
        }
        binding.ivBanner.setOnClickListener {
            navigateToBanner()
        }
    }

    private fun initUI() {
        // Read on each call, so the header shown matches the stored sign-in state at that moment;
        // exactly one of the two layouts stays visible.
        if (requireContext().isAuthorized()) {
            binding.clUnauthorized.gone()
            binding.layoutAuthorized.clAuthorized.visible()
        } else {
            binding.clUnauthorized.visible()
            binding.layoutAuthorized.clAuthorized.gone()
        }
    }

    /**
     * Dispatches on the runtime type of a result; any other type, or null, is ignored.
     */
    override fun findTypeOfObject(data: Any?) {
        if (data is BannerAndPromotionResponse) {
            // Cached so initRequests can redraw without a reload when the view is rebuilt.
            viewModel.bannerPromotions = data
            fillBannerPromotionsInfo(data)
        } else if (data is UserRetrieve) {
            fillUserData(data)
            setPointListeners(data.helpPage)
        }
    }

    /**
     * Each user result replaces both listeners; a null helpPage opens dialogs with null title and
     * text.
     */
    private fun setPointListeners(helpPage: HelpPage?) {
        binding.layoutAuthorized.run {
            clActivePoints.setOnClickListener {
                val dialog =
                    CustomDialogFragment(title = helpPage?.title1, description = helpPage?.text1, dismissTextRes = R.string.ok)
                dialog.show(childFragmentManager, null)
            }
            clInactivePoints.setOnClickListener {
                val dialog =
                    CustomDialogFragment(title = helpPage?.title2, description = helpPage?.text2, dismissTextRes = R.string.ok)
                dialog.show(childFragmentManager, null)
            }
        }
    }

    private fun fillUserData(user: UserRetrieve) {
        userDataViewModel.setUserData(user)
    }

    private fun fillBannerPromotionsInfo(data: BannerAndPromotionResponse) {
        // Runs on the cached path too, so user data is fetched again even when the banner is not.
        viewModel.getUserDataIfLoggedIn(requireContext().isAuthorized())
        Glide.with(this)
            .load(data.banner.image)
            .into(binding.ivBanner)
        // The gPromotionsEmpty group is shown only when there is at least one promotion.
        binding.gPromotionsEmpty.visibility = if (data.promotions.isNullOrEmpty()) View.GONE else View.VISIBLE
        promotionAdapter.setData(data.promotions)
        binding.tvPromotionCount.text =
            resources.getString(R.string.promotion_count, if (data.promotions.isNotEmpty()) 1 else 0, data.promotions.size)
    }

    private fun navigateToPromotionDetail(promotionId: Int) {
        val action = HomeFragmentDirections.actionGlobalToPromotionDetailFragment(promotionId)
        findNavController().navigate(action)
    }

    private fun navigateToAccrualHistory() {
        val action = HomeFragmentDirections.actionHomeFragmentToAccrualNavGraph()
        findNavController().navigate(action)
    }

    private fun navigateToBanner() {
        val action = HomeFragmentDirections.actionHomeFragmentToBannerFragment()
        findNavController().navigate(action)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Sets header visibility, attaches the adapter and listeners before initRequests, since the
     * cached path fills the carousel at once.
     */
    override fun init() {
        initUI()
        initAdapter()
        initListeners()
        initRequests()
    }

    override fun successRequest() {

    }
}
