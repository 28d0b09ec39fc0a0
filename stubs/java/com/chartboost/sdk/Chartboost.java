/*
 * Stand-in for the Chartboost SDK: a cached location has a rewarded video once the main looper has
 * run, and showing it plays a pretend video that completes, then closes.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;

public class Chartboost {
  private static final String TAG = "Chartboost";
  private static final HashSet<String> cached = new HashSet<String>();
  private static ChartboostDelegate delegate;

  public static void startWithAppId(Activity activity, String appId, String appSignature) {
    Log.i(TAG, "start " + appId);
  }

  public static void onCreate(Activity activity) { Log.i(TAG, "onCreate"); }

  public static void onStart(Activity activity) { Log.i(TAG, "onStart"); }

  public static void onResume(Activity activity) { Log.i(TAG, "onResume"); }

  public static void onPause(Activity activity) { Log.i(TAG, "onPause"); }

  public static void onStop(Activity activity) { Log.i(TAG, "onStop"); }

  public static void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }

  public static void setDelegate(ChartboostDelegate delegate) {
    Chartboost.delegate = delegate;
  }

  public static void cacheRewardedVideo(String location) {
    new Handler(Looper.getMainLooper()).post(() -> cached.add(location));
  }

  public static boolean hasRewardedVideo(String location) {
    return cached.contains(location);
  }

  /**
   * This stub always reports a completion and then a close, never a close alone, unlike
   * Chartboost, where the user can close a video before it completes.
   */
  public static void showRewardedVideo(String location) {
    Log.i(TAG, "show " + location);
    new Handler(Looper.getMainLooper()).post(() -> {
      delegate.didCompleteRewardedVideo(location, 1);
      delegate.didCloseRewardedVideo(location);
    });
  }
}
