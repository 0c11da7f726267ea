/*
 * Base activity that passes itself to ActivityHook.hook at the very start of onCreate.
 */
package com.bradero.qlgq.business.market.fakeshell;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import activityhook.ActivityHook;

public class MarketBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the hook acts on the activity ahead of the
        // AppCompatActivity creation steps.
        ActivityHook.hook(this);
        super.onCreate(savedInstanceState);
    }
}
