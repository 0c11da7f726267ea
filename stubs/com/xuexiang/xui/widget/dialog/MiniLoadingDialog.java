// Stand-in for XUI's MiniLoadingDialog (com.xuexiang.xui): a small dialog with a spinner and a message.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MiniLoadingDialog extends Dialog {
    private final TextView message;

    public MiniLoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        layout.addView(message);
        setContentView(layout);
        setCancelable(false);
    }

    public void updateMessage(String text) {
        message.setText(text);
    }

    public void recycle() {
        message.setText(null);
    }
}
