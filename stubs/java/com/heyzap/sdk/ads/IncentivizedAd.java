/*
 * Stand-in for Heyzap's incentivized ad: a fetch after the SDK has started makes it available on the
 * main looper, and displaying it plays a pretend video that ends watched.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IncentivizedAd {
  static final String TAG = "Heyzap";
  private static HeyzapAds.OnIncentiveResultListener listener;
  private static boolean available;

  public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
    IncentivizedAd.listener = listener;
  }

  public static void fetch() {
    new Handler(Looper.getMainLooper()).post(() -> available = HeyzapAds.started);
  }

  public static boolean isAvailable() {
    return available;
  }

  public static void display(Activity activity) {
    Log.i(TAG, "display");
    new Handler(Looper.getMainLooper()).post(() -> listener.onComplete("default"));
  }
}
