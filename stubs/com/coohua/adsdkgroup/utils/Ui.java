// Stand-in for the ad SDK's view helper (com.coohua.adsdkgroup): Ui.i shows a view.
package com.coohua.adsdkgroup.utils;

import android.view.View;

public class Ui {
    public static void i(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }
}
