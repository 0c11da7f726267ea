// Stand-in for the ad SDK (com.coohua.adsdkgroup): a loaded ad, plain and local. It shows a plain
// template (title, text, logo, close) in the view it was asked for and tells its listener.
package com.coohua.adsdkgroup.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coohua.adsdkgroup.config.BaseAdRequestConfig;
import com.bradero.qlgq.R;

import java.util.List;

import listener.AdEventListener;
import listener.DislikeListener;
import listener.DownloadCallback;

public class CAdData<T> {
    public static final class InteractionType {
        public static final int BROWSER = 2;
        public static final int DOWNLOAD = 4;
    }

    protected final BaseAdRequestConfig config;
    protected final int adType;
    protected final int renderType;
    protected T adEntity;
    protected AdEventListener adEventListener;
    protected DownloadCallback downloadListener;
    protected DislikeListener dislikeListener;
    protected View adView;

    public CAdData(BaseAdRequestConfig config, int adType, int renderType) {
        this.config = config;
        this.adType = adType;
        this.renderType = renderType;
    }

    public BaseAdRequestConfig getConfig() { return config; }
    public int getAdType() { return adType; }
    public int getRenderType() { return renderType; }
    public T getAdEntity() { return adEntity; }
    public String getTitle() { return "Ad"; }
    public String getDesc() { return "A plain ad"; }
    public String getImageUrl() { return null; }
    public int getMaterialType() { return 0; }
    public int getInteractionType() { return InteractionType.BROWSER; }

    /** Puts the plain template (the views a native ad is drawn in) into the request's parent view. */
    public CAdData<T> inflateInto(ViewGroup parent) {
        if (parent == null) return this;
        RelativeLayout root = new RelativeLayout(parent.getContext());
        root.setId(R.id.ad_container);
        root.addView(text(root, R.id.ad_title, getTitle()));
        TextView desc = text(root, R.id.ad_desc, getDesc());
        RelativeLayout.LayoutParams below = new RelativeLayout.LayoutParams(-2, -2);
        below.addRule(RelativeLayout.BELOW, R.id.ad_title);
        root.addView(desc, below);
        ImageView logo = new ImageView(parent.getContext());
        logo.setId(R.id.ad_logo);
        root.addView(logo);
        ImageView download = new ImageView(parent.getContext());
        download.setId(R.id.ad_download_icon);
        root.addView(download);
        RelativeLayout.LayoutParams end = new RelativeLayout.LayoutParams(-2, -2);
        end.addRule(RelativeLayout.ALIGN_PARENT_END);
        root.addView(text(root, R.id.iv_close, "×"), end);
        parent.addView(root);
        adView = root;
        return this;
    }

    private static TextView text(ViewGroup root, int id, String text) {
        TextView view = new TextView(root.getContext());
        view.setId(id);
        view.setText(text);
        return view;
    }

    public void renderScreen(Activity activity) {
        if (adView != null) adView.setVisibility(View.VISIBLE);
        if (adEventListener != null) adEventListener.onAdShow();
    }

    public void renderDraw(ViewGroup group) {
        if (group != null && adView == null) inflateInto(group);
        if (adEventListener != null) adEventListener.onAdShow();
    }

    public void registerClickView(Activity activity, ViewGroup parent, List<View> clickViews, List<View> creativeViews) {
        for (View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> {
                if (adEventListener != null) adEventListener.onAdClick(v);
            });
        }
    }

    public void setAdEventListener(AdEventListener listener) { adEventListener = listener; }
    public void setDownLoadListener(DownloadCallback listener) { downloadListener = listener; }
    public void setDislikeListener(DislikeListener listener) { dislikeListener = listener; }

    public void resume() {}

    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        adView = null;
    }
}
