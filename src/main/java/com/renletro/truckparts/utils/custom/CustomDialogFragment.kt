/*
 * Shows a dialog with four optional parts: title, description, a dismiss button and a success
 * button. Each part is made visible only when its resource id or its string is supplied. The
 * success button runs the callback and then dismisses. The window size and background are set on
 * every resume, and the binding exists only between onCreateView and onDestroyView.
 */
package com.renletro.truckparts.utils.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renletro.truckparts.R
import com.renletro.truckparts.databinding.CustomDialogFragmentBinding
import com.renletro.truckparts.utils.extensions.setText
import com.renletro.truckparts.utils.extensions.visible

/**
 * Arguments live in constructor fields, not in a Bundle, so the instance is retained across a
 * configuration change. If the system recreates the fragment through the no-argument constructor
 * after the process was restored, every field is null.
 */
class CustomDialogFragment(private val titleRes: Int? = null,
                           private val title: String? = null,
                           private val descriptionRes: Int? = null,
                           private val description: String? = null,
                           private val dismissTextRes: Int? = null,
                           private val dismissText: String? = null,
                           private val successTextRes: Int? = null,
                           private val successText: String? = null,
                           private val successClick:(()-> Unit)? = null) : DialogFragment(){

    init {
        retainInstance = true
    }

    private var _binding: CustomDialogFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because `_binding` is null
     * outside that window.
     */
    val binding: CustomDialogFragmentBinding
        get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a container, so the dialog window, not a parent view, decides the
        // root's size.
        _binding = CustomDialogFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When neither the id nor the string is given, the view is left in whatever visibility the
        // layout declares.
        if(titleRes != null || title != null){
            binding.tvTitle.apply {
                visible()
                setText(titleRes, title)
            }
        }

        if(descriptionRes != null || description != null){
            binding.tvDescription.apply {
                visible()
                setText(descriptionRes, description)
            }
        }

        if(dismissTextRes != null || dismissText != null){
            binding.btnDismiss.apply {
                visible()
                setText(dismissTextRes, dismissText)
                setOnClickListener {
                    dismiss()
                }
            }
        }

        if(successTextRes != null || successText != null){
            binding.btnSuccess.apply {
                visible()
                setText(successTextRes, successText)
                setOnClickListener {
                    // The callback runs before dismiss(); with no callback the button still closes
                    // the dialog.
                    successClick?.invoke()
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        // The window layout is applied on every resume, fixing the width to dialog_width and
        // letting the height wrap its content; requireDialog() throws if no dialog has been
        // created.
        val width: Int = resources.getDimensionPixelSize(R.dimen.dialog_width)
        requireDialog().window?.apply {
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.drawable.shape_white_ffffff_rad_16dp)
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the retained instance outlives its view, and holding the binding would
        // keep the destroyed view hierarchy alive.
        _binding = null
    }

}
