/*
 * Stand-in for Play services' advertising id: an id made once and kept in the app's preferences,
 * beside the user's limit-ad-tracking flag ("limitAdTracking").
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class AdvertisingIdClient {
  public static Info getAdvertisingIdInfo(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
    String id = prefs.getString("id", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      prefs.edit().putString("id", id).commit();
    }
    Log.i("AdvertisingIdClient", "id " + id);
    return new Info(id, prefs.getBoolean("limitAdTracking", false));
  }

  public static class Info {
    private final String id;
    private final boolean limitAdTracking;

    Info(String id, boolean limitAdTracking) {
      this.id = id;
      this.limitAdTracking = limitAdTracking;
    }

    public String getId() {
      return id;
    }

    public boolean isLimitAdTrackingEnabled() {
      return limitAdTracking;
    }
  }
}
