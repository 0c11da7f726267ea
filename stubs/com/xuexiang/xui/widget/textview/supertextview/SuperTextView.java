// Stand-in for XUI's SuperTextView (com.xuexiang.xui): a row
// with a title and a switch; a click on the row reaches its click listener.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }

    private final Switch switchView;
    private CompoundButton.OnCheckedChangeListener checkedListener;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView title = new TextView(context);
        title.setText(attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchView = new Switch(context);
        switchView.setClickable(false);
        switchView.setOnCheckedChangeListener((button, checked) -> {
            if (checkedListener != null) checkedListener.onCheckedChanged(button, checked);
        });
        addView(switchView);
    }

    public boolean getSwitchIsChecked() {
        return switchView.isChecked();
    }

    /** A silent change skips the checked listener. */
    public SuperTextView setSwitchIsChecked(boolean checked, boolean isSilent) {
        CompoundButton.OnCheckedChangeListener listener = checkedListener;
        if (isSilent) checkedListener = null;
        switchView.setChecked(checked);
        checkedListener = listener;
        return this;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        return setSwitchIsChecked(checked, true);
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClick(this));
        return this;
    }

    public SuperTextView setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedListener = listener;
        return this;
    }
}
