// Stand-in for the maker's base library (com.dreamlin.base): a ViewModel that hands failures and
// messages to its fragment, and reads the app's strings.
package com.dreamlin.base.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dreamlin.base.ui.BaseApplication;

public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Exception> failureLive = new MutableLiveData<>();
    private final MutableLiveData<String> messageLive = new MutableLiveData<>();

    public LiveData<Exception> getFailureLive() {
        return failureLive;
    }

    public LiveData<String> getMessageLive() {
        return messageLive;
    }

    public void handleFailure(Exception e) {
        failureLive.postValue(e);
    }

    public void handleError(Exception e) {
        handleFailure(e);
    }

    public void handleException(Exception e) {
        handleFailure(e);
    }

    public void showMessage(String message) {
        messageLive.postValue(message);
    }

    public String getString(int resId) {
        return BaseApplication.getContext().getString(resId);
    }

    public String getResourceString(int resId, Object... args) {
        return BaseApplication.getContext().getString(resId, args);
    }
}
