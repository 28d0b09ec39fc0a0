/* Stand-in for the Heyzap SDK's entry point. */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {
  static boolean started;

  public interface OnIncentiveResultListener {
    void onComplete(String tag);

    void onIncomplete(String tag);
  }

  /**
   * Only logs and sets started, which IncentivizedAd.fetch reads; the real SDK starts its ad
   * networks.
   */
  public static void start(String publisherId, Activity activity) {
    Log.i(IncentivizedAd.TAG, "start " + publisherId);
    started = true;
  }
}
