// Stand-in for the maker's base library (com.dreamlin.base): an activity without a binding of its
// own that hosts the app's fragments over its content, each under its tag on the back stack.
package com.dreamlin.base.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dreamlin.data_core.exceptions.ClientException;

import kotlin.jvm.functions.Function0;

public class NoBindActivity extends AppCompatActivity {

    static void addFragment(FragmentActivity activity, String tag, Function0<? extends Fragment> factory,
            Bundle args, boolean addToBackStack) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing != null && existing.isAdded()) return;
        Fragment fragment = factory.invoke();
        if (args != null) fragment.setArguments(args);
        androidx.fragment.app.FragmentTransaction transaction =
                manager.beginTransaction().add(android.R.id.content, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    public void navigateFragment(String tag, Function0<? extends Fragment> factory) {
        addFragment(this, tag, factory, null, true);
    }

    public void navigateFragment(String tag, Function0<? extends Fragment> factory, Bundle args) {
        addFragment(this, tag, factory, args, true);
    }

    public void handleFailure(Exception e) {
        if (e instanceof ClientException && ((ClientException) e).getCode() == 401) {
            handleTokenExpired();
        } else {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** The login is gone: leave every page opened over the host. */
    public void handleTokenExpired() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onBackPressed() {
        Fragment top = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (top instanceof BaseFragment && ((BaseFragment<?>) top).onBackPressed()) return;
        super.onBackPressed();
    }
}
