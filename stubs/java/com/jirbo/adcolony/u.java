/*
 * Stand-in for the AdColony SDK's entry point: configuring it makes an ad ready in each zone given,
 * on the main looper. The one-letter names are those the SDK's shrunk build gives.
 */
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;

public class u {
  static final String TAG = "AdColony";
  static final HashSet<String> readyZones = new HashSet<String>();
  static w listener;

  /** Configures the SDK with its options, app id and zones. */
  public static void a(Activity activity, String options, String appId, String[] zones) {
    Log.i(TAG, "configure " + appId + " " + options + " " + Arrays.toString(zones));
    new Handler(Looper.getMainLooper()).post(() -> readyZones.addAll(Arrays.asList(zones)));
  }

  /** Sets the listener told of each finished ad. */
  public static void a(w listener) {
    u.listener = listener;
  }

  /** Resumes with the activity. */
  public static void a(Activity activity) {
    Log.i(TAG, "resume");
  }

  /** Pauses. */
  public static void c() {
    Log.i(TAG, "pause");
  }
}
