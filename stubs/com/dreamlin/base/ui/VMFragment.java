// Stand-in for the maker's base library (com.dreamlin.base): a BaseFragment with a view model of
// getViewModelClass(), bound to the layout and whose failures and messages it shows.
package com.dreamlin.base.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dreamlin.base.vm.BaseViewModel;

public abstract class VMFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB> {
    private VM mViewModel;

    public abstract Class<VM> getViewModelClass();

    /** type 2: shared with the hosting activity; otherwise this fragment's own. */
    public VM createViewModel(int type) {
        return type == 2 ? new ViewModelProvider(requireActivity()).get(getViewModelClass())
                : new ViewModelProvider(this).get(getViewModelClass());
    }

    public void bindViewModel() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mViewModel = createViewModel(1);
        bindViewModel();
        mViewModel.getFailureLive().observe(getViewLifecycleOwner(), this::handleFailure);
        mViewModel.getMessageLive().observe(getViewLifecycleOwner(),
                message -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show());
        super.onViewCreated(view, savedInstanceState);
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public VM viewModel() {
        return mViewModel;
    }

    public VM getVm() {
        return mViewModel;
    }
}
