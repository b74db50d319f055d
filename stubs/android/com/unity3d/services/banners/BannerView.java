// Plain stand-in for Unity Ads' BannerView (com.unity3d.services.banners.BannerView): loads nothing.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    /**
     * Drops placementId and size, unlike the SDK.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
    }
}
