/*
 * A phone number input widget built entirely in code: a masked number field, a title label and an
 * error label sit inside this ConstraintLayout, which switches between two layouts. In the
 * collapsed layout the title covers the empty field like a placeholder. Tapping it animates to the
 * expanded layout, where the title moves above the field, the field takes focus and shows a sample
 * hint, and a registered focus listener is told after a short delay. Losing focus with empty text
 * collapses it again. Every text change re-checks the length against the mask to enable an
 * optional external button, and the two getters prefix a plus sign and a code to the field's text.
 */
package com.renletro.truckparts.utils.custom

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.setPadding

import com.santalu.maskara.Mask
import com.santalu.maskara.MaskChangedListener
import com.santalu.maskara.MaskStyle
import com.santalu.maskara.widget.MaskEditText
import com.renletro.truckparts.R
import com.renletro.truckparts.utils.extensions.gone
import com.renletro.truckparts.utils.extensions.visible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The layout is itself the click, text and focus listener for its own children, so all state
 * changes run through the overrides below.
 */
class SilverCustomPhoneEditTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener, TextWatcher,
    View.OnFocusChangeListener {

    private val edtText: MaskEditText
    private val tvTitle: TextView
    private val tvError: TextView
    /**
     * Both sets are refilled by cloning the current layout each time a layout is applied, so they
     * hold no state between switches.
     */
    private val secondSet: ConstraintSet
    private val firstSet: ConstraintSet
    /**
     * True while the collapsed layout is applied. Init ends in createFirstConstraint, so a new
     * instance starts as true.
     */
    private var isFirstPosition = false
    private var listener: IFocusListener? = null
    private var enableButton: TextView? = null
    /**
     * Each '#' marks a digit slot. The full length, spaces included, is the threshold in
     * afterTextChanged: "### ## ## ##" is 12 characters.
     */
    private var mask = "### ## ## ##"

    init {
        edtText = MaskEditText(context)
        tvTitle = TextView(context)
        tvError = TextView(context)
        secondSet = ConstraintSet()
        firstSet = ConstraintSet()
        if (attrs != null) {
            val attr =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.CustomPhoneEditTextLayout
                )
            // Index 0 is the first attribute of the CustomPhoneEditTextLayout styleable. Its value
            // is read before recycle, and only that value decides whether the error label is
            // shown.
            val isError = attr.getBoolean(0, false)
            attr.recycle()
            if (isError) tvError.visible()
            else tvError.gone()
        } else {
            setDefaultValues()
        }
        tvTitle.setText(R.string.New_phone_number)
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)


        edtText.inputType = InputType.TYPE_CLASS_NUMBER

        edtText.addTextChangedListener(this)
        edtText.onFocusChangeListener = this
        edtText.clearFocus()
        // Generated ids are required because ConstraintSet.connect and clone address children by
        // id. They must be set before the first constraint set is built.
        edtText.id = generateViewId()
        tvTitle.id = generateViewId()
        tvError.id = generateViewId()
        // The title is raised above the field so that, in the collapsed layout where the two
        // overlap, it is drawn on top and receives the tap.
        tvTitle.translationZ = 4F
        edtText.translationZ = 2F

        addView(edtText)
        addView(tvTitle)
        addView(tvError)
        createFirstConstraint()
    }

    /**
     * Expands the widget: the title moves above the field with a 3dp gap, and the error label
     * stays below the field.
     */
    private fun createSecondConstraint() {
        edtText.layoutParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            context.dpToPx(44f)
        )
        tvTitle.layoutParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            LayoutParams.WRAP_CONTENT
        )
        tvError.layoutParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            LayoutParams.WRAP_CONTENT
        )
        edtText.setBackgroundResource(R.drawable.rounded_rect_silver_26667689)
        // Each '#' becomes a 5, so the default mask shows "555 55 55 55" as a sample.
        edtText.hint = mask.replace("#", "5")
        edtText.setHintTextColor(ContextCompat.getColor(context, R.color.silver_667689))
        edtText.setTextColor(ContextCompat.getColor(context, R.color.silver_667689))
        edtText.gravity = Gravity.CENTER_VERTICAL
        edtText.setPadding(
            context.dpToPx(16f),
            0,
            context.dpToPx(12f),
            0
        )
        // Focus is given here. The focus listener only reacts to focus loss, so this does not
        // re-enter the layout switch.
        edtText.requestFocus()
        edtText.typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
        edtText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvTitle.setPadding(0)
        tvTitle.gravity = Gravity.CENTER_VERTICAL
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.silver_667689))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        tvTitle.typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
        // A disabled view does not deliver clicks, so the title's listener stays attached but
        // cannot re-trigger expansion while it is shown as a label.
        tvTitle.isEnabled = false
        // Clone copies the current children's parameters set above, and the connects then override
        // only their positions.
        secondSet.clone(this)
        secondSet.connect(tvTitle.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
        secondSet.connect(tvTitle.id, ConstraintSet.START, id, ConstraintSet.START)
        secondSet.connect(tvTitle.id, ConstraintSet.END, id, ConstraintSet.END)
        secondSet.connect(
            edtText.id,
            ConstraintSet.TOP,
            tvTitle.id,
            ConstraintSet.BOTTOM,
            context.dpToPx(3f)
        )
        secondSet.connect(edtText.id, ConstraintSet.START, id, ConstraintSet.START)
        secondSet.connect(edtText.id, ConstraintSet.END, id, ConstraintSet.END)
        secondSet.connect(tvError.id, ConstraintSet.TOP, edtText.id, ConstraintSet.BOTTOM)
        secondSet.connect(tvError.id, ConstraintSet.START, id, ConstraintSet.START)
        secondSet.connect(tvError.id, ConstraintSet.END, id, ConstraintSet.END)
        secondSet.connect(tvError.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
        val transition: Transition = ChangeBounds()
        transition.setInterpolator(AnticipateOvershootInterpolator(1.0f))
        transition.setDuration(250)
        // The transition must start before applyTo so the bound changes animate over 250 ms with
        // an overshoot.
        TransitionManager.beginDelayedTransition(this, transition)
        secondSet.applyTo(this)
        isFirstPosition = false
        // A new main-thread scope is started on each expansion. After 100 ms it calls the
        // listener, and does nothing if none is set.
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            listener?.focused()
        }
    }

    private fun createFirstConstraint() {
        edtText.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                context.dpToPx(44f)
            )
        // A height of 0 is MATCH_CONSTRAINT. With top and bottom tied to the field, the title
        // stretches to the field's full 44dp and covers it.
        tvTitle.layoutParams =
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, 0)
        tvError.layoutParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            LayoutParams.WRAP_CONTENT
        )
        edtText.setBackgroundResource(R.drawable.rounded_rect_silver_26667689)
        // The hint is cleared so only the title text reads as the placeholder.
        edtText.hint = ""
        tvTitle.setPadding(
            context.dpToPx(16f),
            0,
            context.dpToPx(12f),
            0
        )
        tvTitle.gravity = Gravity.CENTER_VERTICAL
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.silver_667689))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvTitle.isEnabled = true
        tvTitle.setOnClickListener(this)
        tvTitle.typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
        firstSet.clone(this)
        firstSet.connect(edtText.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
        firstSet.connect(edtText.id, ConstraintSet.START, id, ConstraintSet.START)
        firstSet.connect(edtText.id, ConstraintSet.END, id, ConstraintSet.END)
        firstSet.connect(tvTitle.id, ConstraintSet.TOP, edtText.id, ConstraintSet.TOP)
        firstSet.connect(tvTitle.id, ConstraintSet.START, edtText.id, ConstraintSet.START)
        firstSet.connect(tvTitle.id, ConstraintSet.END, edtText.id, ConstraintSet.END)
        firstSet.connect(tvTitle.id, ConstraintSet.BOTTOM, edtText.id, ConstraintSet.BOTTOM)
        firstSet.connect(tvError.id, ConstraintSet.TOP, edtText.id, ConstraintSet.BOTTOM)
        firstSet.connect(tvError.id, ConstraintSet.START, id, ConstraintSet.START)
        firstSet.connect(tvError.id, ConstraintSet.END, id, ConstraintSet.END)
        firstSet.connect(tvError.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
        val transition: Transition = ChangeBounds()
        transition.setInterpolator(AnticipateOvershootInterpolator(1.0f))
        transition.setDuration(250)
        TransitionManager.beginDelayedTransition(this, transition)
        firstSet.applyTo(this)
        isFirstPosition = true
    }

    /**
     * The result is truncated, not rounded: 44dp at density 2.625 gives 115.5, which becomes 115.
     */
    private fun Context.dpToPx(dip: Float): Int {
        val r: Resources = this.resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip, r.displayMetrics
        )
        return px.toInt()
    }


    override fun onClick(v: View?) {
        if (v == tvTitle) {
            createSecondConstraint()
        }
    }


    /**
     * A null or empty mask is ignored. When expanded, the text is cleared and the sample hint
     * rebuilt from the new mask. When collapsed, the hint stays empty until expansion derives it
     * from this.mask.
     */
    fun defaultMask(mask: String?) {
        if (!mask.isNullOrEmpty()) {
            this.mask = mask
            val maskFormat = Mask(
                mask,
                '#',
                MaskStyle.NORMAL
            )
            val maskSetter =
                MaskChangedListener(maskFormat)
            if (!isFirstPosition) {
                edtText.setText("")
                edtText.hint = mask.replace("#", "5")
            }
            // The mask listener formats input as it is typed, inserting the non-'#' characters.
            edtText.addTextChangedListener(maskSetter)
        }
    }

    fun setEnabledBtn(btn: TextView) {
        enableButton = btn
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // With no text, the length counts as 0. With the default mask, the button turns on only at
        // 12 characters, which includes the spaces the mask inserts. Nothing happens until
        // setEnabledBtn has been called.
        enableButton?.isEnabled = (s?.length ?: 0) >= mask.length
    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Collapsing happens only when focus is lost and the field is empty. A partly typed number
        // keeps the expanded layout.
        if (!hasFocus) {
            if (edtText.text.isNullOrEmpty())
                createFirstConstraint()
        }
    }

    /**
     * The code and the unmasked text are joined with no separator. For example, code "998" gives
     * "+998" followed by the unmasked text.
     */
    fun getPhone(code: String?): String {
        return "+$code${edtText.unMasked}"
    }

    /**
     * Unlike getPhone, a space separates the code from the masked text.
     */
    fun getPhoneWithMask(code: String?): String {
        return "+$code ${edtText.masked}"
    }

    fun setFocusListener(listener: IFocusListener) {
        this.listener = listener
    }

    private fun setDefaultValues() {
    }

    /**
     * Implemented by callers to react once per expansion, 100 ms after the expanded layout is
     * applied.
     */
    interface IFocusListener {
        fun focused()
    }
}
