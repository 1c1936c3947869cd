/*
 * A compound input bar that inflates ViewInputBinding into itself and wires its listeners once
 * during construction. The send button forwards clicks to a single optional OnInputClickListener;
 * when none is set, clicks do nothing. A text watcher shows or hides that button as the field
 * gains or loses text. Callers read and write the text and toggle the bottom group through the
 * public methods.
 */
package com.dream.girlfriendapp.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dream.girlfriendapp.databinding.ViewInputBinding
import app.util.setOnSafeClickListener

class InputView : ConstraintLayout {

    /**
     * Property initializers run after the super constructor call and before the constructor body,
     * so binding already exists when init wires the listeners.
     */
    private val binding: ViewInputBinding = ViewInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnInputClickListener? = null

    /**
     * The shorter constructors delegate to the three-argument one, so init runs exactly once
     * whichever one is used.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun initListeners() {
        binding.seedBtn.setOnSafeClickListener {
            listener?.onInputClick()
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // setText and clearText also fire this watcher, so they update the button too; before
            // any text change, the button keeps whatever state the layout gives it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send button is only shown and clickable while there is text
                if (s.isNullOrEmpty()) {
                    binding.seedBtn.isClickable = false
                    binding.seedBtn.visibility = INVISIBLE
                } else {
                    binding.seedBtn.isClickable = true
                    binding.seedBtn.visibility = VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun init(context: Context) {
        initListeners()
    }

    fun setText(msg: String) {
        binding.editText.setText(msg)
    }

    fun getText(): String {
        return binding.editText.text.toString()
    }

    fun clearText() {
        binding.editText.text.clear()
    }

    fun isBottomGroupGone(): Boolean = binding.bottomGroup.visibility == GONE

    /**
     * The flag is inverted: open = true sets the group to GONE, so isBottomGroupGone() then
     * returns true.
     */
    fun setBottomGroupOpen(open: Boolean) {
        binding.bottomGroup.visibility = if (open) GONE else VISIBLE
    }

    fun setOnInputClickListener(listener: OnInputClickListener?) {
        this.listener = listener
    }

    interface OnInputClickListener {
        fun onInputClick()
    }

}
