/*
 * Builds a floating-label phone input in code from a masked edit text, a title and an error text
 * inside a ConstraintLayout. In the first state, the title covers the empty field as a
 * placeholder. Tapping it animates to the second state, where the title sits above the field, the
 * hint comes from the mask, focus is requested, and the focus listener is called 100 ms later.
 * Losing focus with an empty field animates back. defaultMask attaches the formatting mask, and a
 * linked button is enabled once the text is as long as the mask.
 */
package com.renletro.truckparts.utils.custom

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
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
import android.transition.ChangeBounds
import android.transition.TransitionManager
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

class CustomPhoneEditTextLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    /**
     * MaskEditText supplies the `masked` and `unMasked` text used by getPhone and
     * getPhoneWithMask.
     */
    private val edtText = MaskEditText(context)
    private val tvTitle = TextView(context)
    private val tvError = TextView(context)

    /**
     * secondSet holds the label-above layout, and firstSet holds the label-over-field layout; each
     * is rebuilt on every switch.
     */
    private val secondSet = ConstraintSet()
    private val firstSet = ConstraintSet()

    /**
     * 12 characters long; it drives both the hint and the length threshold in afterTextChanged.
     */
    private var mask: String = "### ## ## ##"

    private var listener: IFocusListener? = null
    init {
        if(attrs != null){
            // Reads the boolean at index 0 of the styleable; true shows the error text and false
            // hides it, while a null attrs leaves its visibility unchanged.
            val customAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomPhoneEditTextLayout)
            val isErrored  = customAttrs.getBoolean(0, false)
            customAttrs.recycle()
            if(isErrored){
                tvError.apply {
                    visible()
                }
            }else{
                tvError.gone()
            }
        }
        else{
            setDefaultValues()
        }

        tvTitle.apply {
            setText(R.string.Phone_hint)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
        edtText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER

            // This layout acts as the field's TextWatcher and focus listener, so afterTextChanged
            // and onFocusChange below receive its events.
            addTextChangedListener(this@CustomPhoneEditTextLayout)
            onFocusChangeListener = this@CustomPhoneEditTextLayout
            clearFocus()
        }

        // ConstraintSet connects views by id, so ids must exist before either state is built.
        edtText.id = View.generateViewId()
        tvTitle.id = View.generateViewId()
        tvError.id = View.generateViewId()
        // The title is drawn above the field, so in the first state it overlays the field and
        // receives the tap.
        tvTitle.translationZ = 4f
        edtText.translationZ = 2f

        addView(edtText)
        addView(tvTitle)
        addView(tvError)

        createFirstConstraint()
    }

    private fun createSecondConstraint(){
        // A width of 0 means match constraints, so the width comes from the start and end
        // connections.
        edtText.layoutParams = LayoutParams(0, dpToPx(44f, context))
        tvTitle.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        tvError.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)

        edtText.apply {
            setBackgroundResource(R.drawable.shape_white_ffffff)
            // Each '#' becomes '5': the default mask gives the hint "555 55 55 55".
            hint = this@CustomPhoneEditTextLayout.mask.replace("#", "5")
            setHintTextColor(ContextCompat.getColor(context, R.color.gray_667689))
            setTextColor(ContextCompat.getColor(context, R.color.black_121213))
            gravity = Gravity.CENTER_VERTICAL

            setPadding(dpToPx(16f, context),
                0,
                dpToPx(12f, context),
                0)
            // Focus goes to the field so typing can start; losing it later triggers onFocusChange.
            requestFocus()
            typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        tvTitle.apply {
            setPadding(0,0,0,0)
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(ContextCompat.getColor(context, R.color.white_ffffff))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
            // Disabled views perform no click, so tapping the title cannot re-enter this state
            // while it is already applied.
            isEnabled = false
        }
        secondSet.apply {
            // clone copies the children's current layout params, and the connections below then
            // override them.
            clone(this@CustomPhoneEditTextLayout)

            connect(tvTitle.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
            connect(tvTitle.id, ConstraintSet.START, id, ConstraintSet.START)
            connect(tvTitle.id, ConstraintSet.END, id, ConstraintSet.END)

            connect(edtText.id, ConstraintSet.TOP, tvTitle.id, ConstraintSet.BOTTOM, dpToPx(3f, context))
            connect(edtText.id, ConstraintSet.START, id, ConstraintSet.START)
            connect(edtText.id, ConstraintSet.END, id, ConstraintSet.END)

            connect(tvError.id, ConstraintSet.TOP, edtText.id, ConstraintSet.BOTTOM)
            connect(tvError.id, ConstraintSet.START, id, ConstraintSet.START)
            connect(tvError.id, ConstraintSet.END, id, ConstraintSet.END)

            connect(tvError.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
        }

        // Animates the bound changes from applyTo over 250 ms with an anticipate-overshoot tension
        // of 1.0.
        TransitionManager.beginDelayedTransition(
            this, ChangeBounds().apply {
                interpolator = AnticipateOvershootInterpolator(1.0f)
                duration = 250
            }
        )

        secondSet.applyTo(this)
        isFirstPosition = false
        // The listener is called on the main thread 100 ms after the transition starts.
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            listener?.focused()
        }
    }

    /**
     * Records which set was applied last; defaultMask reads it to decide whether to touch the
     * hint.
     */
    private var isFirstPosition: Boolean = false

    private fun createFirstConstraint(){
        edtText.layoutParams = LayoutParams(0, dpToPx(44f, context))
        // Height 0 with the top and bottom tied to the field makes the title fill the field's 44
        // dp height.
        tvTitle.layoutParams = LayoutParams(0, 0)
        tvError.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)

        edtText.apply {
            setBackgroundResource(R.drawable.shape_white_ffffff)
            // The hint is cleared so it does not show through beneath the overlaid title.
            hint = ""
        }

        tvTitle.apply {
            setPadding(dpToPx(16f, context), 0, dpToPx(12f, context), 0)
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(ContextCompat.getColor(context, R.color.gray_667689))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            isEnabled = true
            // Enabled here, so the tap that opens the second state is delivered.
            setOnClickListener(this@CustomPhoneEditTextLayout)
            typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
        }
        firstSet.apply {
            clone(this@CustomPhoneEditTextLayout)

            connect(edtText.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
            connect(edtText.id, ConstraintSet.START, id, ConstraintSet.START)
            connect(edtText.id, ConstraintSet.END, id, ConstraintSet.END)

            connect(tvTitle.id, ConstraintSet.TOP, edtText.id, ConstraintSet.TOP)
            connect(tvTitle.id, ConstraintSet.START, edtText.id, ConstraintSet.START)
            connect(tvTitle.id, ConstraintSet.END, edtText.id, ConstraintSet.END)
            connect(tvTitle.id, ConstraintSet.BOTTOM, edtText.id, ConstraintSet.BOTTOM)

            connect(tvError.id, ConstraintSet.TOP, edtText.id, ConstraintSet.BOTTOM)
            connect(tvError.id, ConstraintSet.START, id, ConstraintSet.START)
            connect(tvError.id, ConstraintSet.END, id, ConstraintSet.END)

            connect(tvError.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
        }

        TransitionManager.beginDelayedTransition(
            this,
            ChangeBounds().apply {
                interpolator = AnticipateOvershootInterpolator(1.0f)
                duration = 250
            }
        )

        firstSet.applyTo(this)
        isFirstPosition = true
    }

    private fun setDefaultValues(){

    }

    /**
     * The result is truncated: at a density of 2.75, 44 dp is 121 px and 3 dp is 8.25, which
     * becomes 8.
     */
    private fun dpToPx(dp: Float, context: Context): Int{
        val resources = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        ).toInt()
    }


    interface IFocusListener{
        fun focused()
    }

    override fun onClick(v: View?) {
        // Only taps on the title are handled; the title is the only view registered with this
        // click listener.
        if(v == tvTitle){
            createSecondConstraint()
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if(!hasFocus){
            // The label returns over the field only when nothing was typed; entered digits keep it
            // above.
            if(edtText.text.isNullOrEmpty())
                createFirstConstraint()
        }
    }

    fun defaultMask(mask: String?){
        // A null or empty mask is ignored, and the previous mask is kept.
        if(!mask.isNullOrEmpty()) {
            this.mask = mask
            // '#' marks the positions where a digit goes.
            val listener = MaskChangedListener(Mask(mask, '#', MaskStyle.NORMAL))
            // In the second state, the field is cleared and the hint is refreshed; in the first
            // state, the hint stays empty until createSecondConstraint builds it from the stored
            // mask.
            if(!isFirstPosition) {
                edtText.setText("")
                edtText.hint = mask.replace("#", "5")
            }
            edtText.addTextChangedListener(listener)
        }
    }

    private var enableButton: TextView? = null
    /**
     * The button's state is updated only on later text changes, not when it is linked.
     */
    fun setEnabledBtn(btn: TextView){
        enableButton = btn

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        enableButton?.let {
            // Null text counts as length 0; with the default mask, the button turns on at 12 or
            // more characters.
            it.isEnabled = (s?.length ?: 0) >= mask.length
        }
    }

    fun getPhone(code: String?): String{
        // A "+" is followed by the code and then the unmasked text, with no separator; a null code
        // is rendered as the text "null".
        return "+$code${edtText.unMasked}"
    }

    fun getPhoneWithMask(code: String?): String{
        // With code "7" and masked text "555 55 55 55", this returns "+7 555 55 55 55".
        return "+$code ${edtText.masked}"
    }

    fun setFocusListener(listener: IFocusListener){
        // Replaces any earlier listener, so only the last one receives focused().
        this.listener = listener
    }

}
