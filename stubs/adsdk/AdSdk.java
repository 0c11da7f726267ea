// Stand-in for the ad SDK's manager (com.coohua adsdkgroup, imported as adsdk.AdSdk = adsdk.AdManager):
// keeps what the app starts it with; the ad networks start at once.
package adsdk;

import android.app.Application;
import android.content.Context;

import com.coohua.adsdkgroup.hit.UserProperty;
import com.coohua.adsdkgroup.model.AdAuthCustomerController;

import callback.TTInitCallback;

public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    private Context context;
    private UserProperty userProperty;
    private String authToken;
    private AdAuthCustomerController controller;
    private boolean testMode;
    private int foregrounds;

    public static AdSdk getInstance() { return INSTANCE; }

    public void initSdk(Context context, Application app, String authToken, int appId, String appName,
            boolean knownChannel, boolean agreed, AdAuthCustomerController controller) {
        this.context = context;
        this.authToken = authToken;
        this.controller = controller;
    }

    public Context getContext() { return context; }

    public UserProperty getUserProperty() { return userProperty; }

    public void setUserProperty(UserProperty userProperty) { this.userProperty = userProperty; }

    public String currentAuthToken() { return authToken; }

    public void updateAuthToken(String authToken) { this.authToken = authToken; }

    public AdAuthCustomerController getController() { return controller; }

    public void setTestMode(boolean testMode) { this.testMode = testMode; }

    public void initGdt(String appId) {}

    public void initKs(String appId) {}

    public void initTt(String appId, TTInitCallback callback) { callback.onTTInitCallback(true); }

    public void onAppForeground() { foregrounds++; }
}
