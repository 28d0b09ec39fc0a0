/*
 * Connects the Unity Ads SDK to activity lifecycle callbacks and a native bridge. onCreate stores
 * the activity and initializes the SDK with this object as listener. The ready callback sets a
 * flag that canShowZone and showZone require before they query or show a placement, along with the
 * zone being in UnityConfig.allZones. Finished ads are reported through VideoAdsJNI.
 */
package com.rensanex.unity;

import android.app.Activity;
import android.content.Intent;

import com.rensanex.common.ActivityObserver;
import com.rensanex.common.VideoAdsJNI;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAds.FinishState;
import com.unity3d.ads.UnityAds.UnityAdsError;

public class AdsListener extends ActivityObserver implements IUnityAdsListener {
    @Override
    public void onCreate(Activity activity) {
        // Must run before any show call, since showZone presents the ad on this stored activity.
        this.activity = activity;
        UnityAds.initialize(activity, UnityConfig.id, this, UnityConfig.testMode);
    }

    @Override
    public void onResume(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause(Activity activity) {
        // do nothing
    }

    @Override
    public void onDestroy(Activity activity) {
        // do nothing
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // do nothing
    }

    @Override
    public void onUnityAdsReady(final String placementId) {
        // Set when any placement reports ready and never cleared; each zone's own readiness is
        // still checked through UnityAds.isReady.
        adsReady = true;
    }

    @Override
    public void onUnityAdsStart(final String placementId) {
        // do nothing
    }

    @Override
    public void onUnityAdsFinish(final String placementId, FinishState result) {
        // Passes true for any finish state other than COMPLETED, for example SKIPPED or ERROR.
        VideoAdsJNI.videoCompleted(result != FinishState.COMPLETED);
    }

    @Override
    public void onUnityAdsError(final UnityAdsError error, final String message) {
        // do nothing
    }

    private boolean adsReady = false;

    public boolean canShowZone(String zone) {
        // An empty zone falls back to the default rewarded zone through canShow.
        if (zone.isEmpty()) {
            return canShow();
        } else {
            return adsReady && UnityConfig.allZones.contains(zone) ? UnityAds.isReady(zone) : false;
        }
    }

    public boolean showZone(String zone) {
        if (zone.isEmpty()) {
            return show();
        } else {
            if (adsReady && UnityConfig.allZones.contains(zone)) {
                UnityAds.show(activity, zone);
            }
            // The ad's outcome arrives later through onUnityAdsFinish, not through this return
            // value.
            return false;
        }
    }

    public boolean canShow() {
        return canShowZone("rewardedVideoZone");
    }

    public boolean show() {
        return showZone("rewardedVideoZone");
    }

    private Activity activity;
}
