// Stand-in for maskara's MaskEditText (com.santalu.maskara.widget), written for this app: an
// EditText formatted by one mask, set by the app:mask attribute or by an added
// MaskChangedListener (a newer one replaces the older). Only the members the app calls.
package com.santalu.maskara.widget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.renletro.truckparts.R
import com.santalu.maskara.Mask
import com.santalu.maskara.MaskChangedListener
import com.santalu.maskara.MaskStyle

class MaskEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var maskListener: MaskChangedListener? = null

    /** The text as shown, e.g. "123 456". */
    val masked: String get() = text?.toString() ?: ""

    /** The typed characters alone, e.g. "123456". */
    val unMasked: String get() = maskListener?.mask?.unmask(masked) ?: masked

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText)
        a.getString(R.styleable.MaskEditText_mask)?.let {
            addTextChangedListener(MaskChangedListener(Mask(it, '#', MaskStyle.NORMAL)))
        }
        a.recycle()
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        if (watcher is MaskChangedListener) {
            maskListener?.let { removeTextChangedListener(it) }
            maskListener = watcher
        }
        super.addTextChangedListener(watcher)
    }
}
