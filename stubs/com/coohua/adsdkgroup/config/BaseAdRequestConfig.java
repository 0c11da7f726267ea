// Stand-in for the ad SDK (com.coohua.adsdkgroup): one ad request.
package com.coohua.adsdkgroup.config;

import android.view.ViewGroup;

public class BaseAdRequestConfig {
    private int requestPosId, position, adWidth, adHeight;
    private boolean goldPosition;
    private String adPage;
    private ViewGroup parentView;
    private final String hid = java.util.UUID.randomUUID().toString();

    public int getRequestPosId() { return requestPosId; }
    public int getPosition() { return position; }
    public int getAdWidth() { return adWidth; }
    public String getAdPage() { return adPage; }
    public ViewGroup getParentView() { return parentView; }
    public int getAdid() { return requestPosId; }
    public String getHid() { return hid; }

    public static class Builder {
        private final BaseAdRequestConfig c = new BaseAdRequestConfig();
        public Builder setRequestPosId(int v) { c.requestPosId = v; return this; }
        public Builder setGoldPostion(boolean v) { c.goldPosition = v; return this; }
        public Builder setAdPage(String v) { c.adPage = v; return this; }
        public Builder setPosition(int v) { c.position = v; return this; }
        public Builder setAdWidth(int v) { c.adWidth = v; return this; }
        public Builder setAdHeight(int v) { c.adHeight = v; return this; }
        public Builder setParentView(ViewGroup v) { c.parentView = v; return this; }
        public BaseAdRequestConfig build() { return c; }
    }
}
