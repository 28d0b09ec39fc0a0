/*
 * Stand-in for the Unity Ads SDK: with no dashboard behind it, every placement is ready once it has
 * started, and a shown ad is a pretend video that ends watched. Callbacks come on the main looper.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {
  public enum FinishState { ERROR, SKIPPED, COMPLETED }

  public enum UnityAdsError {}

  private static final String TAG = "UnityAds";
  private static IUnityAdsListener listener;
  private static boolean ready;

  public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
    Log.i(TAG, "initialize " + gameId + " testMode=" + testMode);
    UnityAds.listener = listener;
    new Handler(Looper.getMainLooper()).post(() -> {
      ready = true;
      listener.onUnityAdsReady("video");
    });
  }

  public static boolean isReady(String placementId) {
    return ready;
  }

  public static void show(Activity activity, String placementId) {
    Log.i(TAG, "show " + placementId);
    new Handler(Looper.getMainLooper()).post(() -> {
      listener.onUnityAdsStart(placementId);
      listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    });
  }
}
