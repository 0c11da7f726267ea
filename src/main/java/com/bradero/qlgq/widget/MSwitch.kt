/*
 * An image-based on/off switch whose open and closed states are shown by two drawables read from
 * XML attributes. Tapping the icon goes through a debounced listener and flips the state via
 * setChecked. setChecked swaps the icon, stores the flag and then notifies the listener set with
 * setOnCheckedChangeListener, if there is one. A new switch starts checked, showing the open
 * drawable, without notifying anyone.
 */
package com.bradero.qlgq.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.ui.ViewClickHelper
import com.bradero.qlgq.R
import com.bradero.qlgq.databinding.LayoutSwitchBinding

class MSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    val mBind =
        LayoutSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    var switchCloseRes: Drawable? = null
    var switchOpenRes: Drawable? = null
    val isChecked: Boolean
        get() = checked
    private var checked = false
    lateinit var checkCall: (Boolean) -> Unit

    init {
        initAttributes(context, attrs)
        checked = true
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MSwitch)
        switchCloseRes = array.getDrawable(R.styleable.MSwitch_closeSrc)
        switchOpenRes = array.getDrawable(R.styleable.MSwitch_openSrc)

        ViewClickHelper.setDebouncedClickListener(mBind.switchIcon, onClick = {
            setChecked(!isChecked)
        })


        if (switchOpenRes != null) {
            mBind.switchIcon.setImageDrawable(switchOpenRes)
        }
        array.recycle()
    }



    fun setChecked(checked: Boolean) {
        // If the matching drawable is missing, the current image stays in place while the flag
        // still changes.
        if (checked) {
            if (switchOpenRes != null) {
                mBind.switchIcon.setImageDrawable(switchOpenRes)
            }

        } else {
            if (switchCloseRes != null) {
                mBind.switchIcon.setImageDrawable(switchCloseRes)
            }
        }
        this.checked = checked
        // Called on every setChecked, even when the state does not change; before a listener is
        // set, nothing is called.
        if (::checkCall.isInitialized) {
            checkCall(checked)
        }

    }

    fun setOnCheckedChangeListener(call: (Boolean) -> Unit) {
        checkCall = call

    }


}
