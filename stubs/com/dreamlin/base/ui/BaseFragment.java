// Stand-in for the maker's base library (com.dreamlin.base): a fragment over a data-binding layout,
// shown over the hosting activity's content; init hooks, click routing, back and navigation.
package com.dreamlin.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    private VB mBinding;
    private boolean mLoaded;

    public abstract int getLayoutId();

    public boolean isFullScreen() {
        return false;
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean isMatchWidth() {
        return true;
    }

    public boolean isShowTitleBar() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setClickable(true);
        onInit();
        initView();
        setupViews();
        initListener();
        initData();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoaded) {
            mLoaded = true;
            lazyLoad();
        }
    }

    public void onInit() {
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void getData() {
    }

    public void lazyLoad() {
    }

    public VB getBinding() {
        return mBinding;
    }

    public VB binding() {
        return mBinding;
    }

    public VB requireBinding() {
        if (mBinding == null) throw new IllegalStateException("binding not created");
        return mBinding;
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
        click(v);
    }

    public void click(View v) {
        onViewClicked(v);
    }

    public void onViewClicked(View v) {
    }

    /** Back pressed while this page is on top: true when handled here. */
    public boolean onBackPressed() {
        return false;
    }

    public void handleFailure(Exception e) {
        if (getActivity() instanceof NoBindActivity) {
            ((NoBindActivity) getActivity()).handleFailure(e);
        } else {
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Leaves this page: pops its back-stack entry when it is on top, else removes just this page
     *  (pages it opened just before leaving stay). */
    public void pop() {
        if (!isAdded()) return;
        FragmentManager manager = getParentFragmentManager();
        try {
            manager.executePendingTransactions();
        } catch (IllegalStateException e) {
            // already running transactions: they apply in order
        }
        String tag = getTag();
        int count = manager.getBackStackEntryCount();
        if (tag != null && count > 0 && tag.equals(manager.getBackStackEntryAt(count - 1).getName())) {
            manager.popBackStack();
            return;
        }
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public void popBack() {
        pop();
    }

    public void popBackStack() {
        pop();
    }

    public void goBack() {
        pop();
    }

    public void navigateBack() {
        pop();
    }

    public void finish() {
        pop();
    }

    public void close() {
        pop();
    }

    public void dismiss() {
        pop();
    }

    public void closeFragment() {
        pop();
    }

    public void startFragment(String tag, Function0<? extends Fragment> factory, Bundle args, boolean addToBackStack) {
        NoBindActivity.addFragment(requireActivity(), tag, factory, args, addToBackStack);
    }

    public void startFragment(String tag, Function0<? extends Fragment> factory, Bundle args) {
        startFragment(tag, factory, args, true);
    }

    public void startFragment(String tag, Function0<? extends Fragment> factory) {
        startFragment(tag, factory, null, true);
    }

    public void startFragmentWithTag(String tag, Function0<? extends Fragment> factory) {
        startFragment(tag, factory, null, true);
    }

    public void navigateFragment(String tag, Function0<? extends Fragment> factory) {
        startFragment(tag, factory, null, true);
    }

    public void showFragment(String tag, Function0<? extends Fragment> factory) {
        startFragment(tag, factory, null, true);
    }

    public void navigate(String tag, Function0<? extends Fragment> factory) {
        startFragment(tag, factory, null, true);
    }

    public void navigateTo(String tag, Function0<? extends Fragment> factory) {
        startFragment(tag, factory, null, true);
    }
}
