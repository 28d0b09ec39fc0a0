/* Stand-in for Google Analytics' tracker: each hit sent is logged with its fields instead of uploaded. */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
  static final String TAG = "GoogleAnalytics";

  private final String trackingId;
  private String screenName;

  Tracker(String trackingId) {
    this.trackingId = trackingId;
  }

  /** Applies to every hit sent after it. */
  public void setScreenName(String screenName) {
    this.screenName = screenName;
  }

  public void send(Map<String, String> params) {
    Map<String, String> hit = new TreeMap<String, String>(params);
    hit.put("&tid", trackingId);
    if (screenName != null)
      hit.put("&cd", screenName);
    Log.i(TAG, "send " + hit);
  }
}
