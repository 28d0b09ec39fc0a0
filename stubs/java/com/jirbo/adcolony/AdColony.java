/*
 * Stand-in for the AdColony SDK's entry point: configuring it makes an ad ready in each zone given,
 * on the main looper.
 */
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;

public class AdColony {
  static final String TAG = "AdColony";
  static final HashSet<String> readyZones = new HashSet<String>();
  static AdColonyV4VCListener listener;

  public static void configure(Activity activity, String options, String appId, String... zones) {
    Log.i(TAG, "configure " + appId + " " + options + " " + Arrays.toString(zones));
    new Handler(Looper.getMainLooper()).post(() -> readyZones.addAll(Arrays.asList(zones)));
  }

  public static void addV4VCListener(AdColonyV4VCListener listener) {
    AdColony.listener = listener;
  }

  public static void resume(Activity activity) {
    Log.i(TAG, "resume");
  }

  public static void pause() {
    Log.i(TAG, "pause");
  }
}
