/*
 * Connects Heyzap's incentivized video to the game: onCreate starts the SDK, registers this object
 * for results and fetches an ad, and each result goes to the engine, onComplete as watched and
 * onIncomplete as skipped. The activity is saved at onCreate and at each onResume, so the posted
 * display uses the latest one.
 */
package com.rensanex.heyzap;

import android.app.Activity;

import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.rensanex.common.ActivityObserver;
import com.rensanex.common.VideoAdsJNI;

public class AdsListener extends ActivityObserver implements HeyzapAds.OnIncentiveResultListener {
  static public final String publisherId = "YOUR_HEYZAP_PUBLISHER_ID";

  /**
   * Null before onCreate; show uses it only when an ad is available.
   */
  private Activity activity;

  @Override
  public void onCreate(Activity activity) {
    this.activity = activity;
    HeyzapAds.start(publisherId, activity);
    IncentivizedAd.setOnIncentiveResultListener(this);
    IncentivizedAd.fetch();
  }

  @Override
  public void onResume(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(String tag) {
    VideoAdsJNI.videoCompleted(false);
  }

  @Override
  public void onIncomplete(String tag) {
    VideoAdsJNI.videoCompleted(true);
  }

  public boolean canShow() {
    return IncentivizedAd.isAvailable();
  }

  /**
   * The display is posted to the UI thread; the outcome arrives through onComplete or
   * onIncomplete.
   */
  public boolean show() {
    if (IncentivizedAd.isAvailable()) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          IncentivizedAd.display(activity);
        }
      });
      return true;
    }
    return false;
  }
}
