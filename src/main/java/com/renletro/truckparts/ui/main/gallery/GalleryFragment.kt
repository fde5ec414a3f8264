/*
 * Shows a swipeable set of images passed in through navigation arguments, with a page indicator
 * kept in step with the pager and a back button that leaves the screen. The pager is configured
 * and given the adapter before the adapter is filled from the path array. The indicator's count is
 * then taken from the adapter, and the starting page is chosen only after layout.
 */
package com.renletro.truckparts.ui.main.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.renletro.truckparts.base.fragment.BaseFragment
import com.renletro.truckparts.databinding.FragmentGalleryBinding
import com.renletro.truckparts.ui.main.shared.SharedImagesAdapter

class GalleryFragment : BaseFragment<FragmentGalleryBinding>() {

    private val navArgs: GalleryFragmentArgs by navArgs()
    private val imageAdapter = SharedImagesAdapter()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGalleryBinding.inflate(layoutInflater)

    override fun init() {
        initAdapter()
        initListeners()
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initAdapter() {
        binding.apply {
            // Keeps one page on each side of the visible one created, so neighbouring images are
            // ready before a swipe.
            vpImages.offscreenPageLimit = 1
            vpImages.adapter = imageAdapter
            vpImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // This also fires for the programmatic jump below, so the indicator matches
                    // the starting page too.
                    vpIndicator.setSelected(position)
                }
            })
        }

        // The spread copies the argument array into a new list for the adapter.
        imageAdapter.setData(arrayListOf(*navArgs.imagesPath))
        binding.vpIndicator.setCount(imageAdapter.itemCount)
        // Posting waits for the pager's first layout. ViewPager2 clamps the index to the adapter's
        // range, so the default position -1 lands on page 0.
        binding.vpImages.post {
            binding.vpImages.setCurrentItem(navArgs.imagePosition)
        }
    }
}
