/*
 * Runs the onboarding slider: three image pages in a ViewPager2, with a title and a page indicator
 * kept in step with the selected page, and buttons that either page forward or leave for
 * MainActivity. The field position mirrors the pager's current page. The page change callback
 * writes it, and the Next button reads it to choose between paging and leaving. On the last page
 * Skip is hidden and the button label changes.
 */
package com.renletro.truckparts.ui.preface.slider

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renletro.truckparts.R
import com.renletro.truckparts.base.fragment.BaseFragment
import com.renletro.truckparts.data.model.helper.SliderDataHelper
import com.renletro.truckparts.databinding.SliderFragmentBinding
import com.renletro.truckparts.ui.main.MainActivity
import com.renletro.truckparts.ui.preface.slider.adapter.SliderAdapter
import com.renletro.truckparts.utils.extensions.gone
import com.renletro.truckparts.utils.extensions.visible
import com.renletro.truckparts.utils.preference.userComing
import androidx.viewpager2.widget.ViewPager2

class SliderFragment : BaseFragment<SliderFragmentBinding>() {

    private val adapter = SliderAdapter()
    /**
     * Index of the page shown, starting at 0. It is kept equal to the pager's current item so the
     * Next handler can tell when it is on the last page.
     */
    private var position: Int = 0

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): SliderFragmentBinding {
        return SliderFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        userComing(requireContext())
        initSlider()
        initListener()
    }

    private fun initListener() {
        binding.btnNext.setOnClickListener {
            // With three slides, itemCount - 1 is 2. A click on page 2 opens MainActivity, and a
            // click on page 0 or 1 moves one page on.
            if (position == adapter.itemCount - 1) {
                gotoMain()
            } else {
                position += 1
                // Setting currentItem fires onPageSelected, which stores the same index again and
                // refreshes the title, indicator and button texts.
                binding.vp2Slider.currentItem = position
            }
        }
        binding.tvSkip.setOnClickListener {
            gotoMain()
        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity, so Back from MainActivity does not return to the onboarding screens.
     */
    private fun gotoMain() {
        requireActivity().startActivity(Intent(requireContext(), MainActivity::class.java))
        requireActivity().finishAffinity()
    }

    private fun initSlider() {
        val sliderData = getSliderData()
        // The list from getSliderData goes both to the adapter for images and to the callback
        // below for titles, so page n's image and title come from the same entry.
        binding.vp2Slider.adapter = adapter
        adapter.setData(sliderData)
        binding.vp2Slider.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.pageIndicatorView.setSelected(position)
                    binding.apply {
                        // position is a pager index over the same list, so it stays within
                        // sliderData's entries.
                        tvTitle.setText(sliderData[position].str_id)
                        // Qualified because the parameter shadows the fragment field. Without it
                        // the field would not follow a swipe, and Next would act on a stale page.
                        this@SliderFragment.position = position
                        if (position == adapter.itemCount - 1) {
                            tvSkip.gone()
                            binding.btnNext.setText(R.string.Lets_start)
                        } else {
                            tvSkip.visible()
                            binding.btnNext.setText(R.string.Next)
                        }
                    }
                }
            }
        )
    }

    /**
     * The order of the adds is the page order. Each entry pairs a drawable that SliderVH shows
     * with a string the fragment uses as the page title.
     */
    private fun getSliderData() = arrayListOf<SliderDataHelper>().apply {
        add(SliderDataHelper(R.drawable.img_slider1, R.string.slider_text1))
        add(SliderDataHelper(R.drawable.img_slider2, R.string.slider_text2))
        add(SliderDataHelper(R.drawable.img_slider3, R.string.slider_text3))
    }
}
