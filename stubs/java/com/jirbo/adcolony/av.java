/* Stand-in for AdColony's rewarded video ad of one zone: showing it plays a pretend video to the end. */
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class av {
  private final String zone;
  private boolean watched;

  public av(String zone) {
    this.zone = zone;
  }

  /** Whether an ad is ready in the zone. */
  public boolean e() {
    return u.readyZones.contains(zone);
  }

  /** Shows the ad; the listener hears when it ends. */
  public void c() {
    Log.i(u.TAG, "show " + zone);
    new Handler(Looper.getMainLooper()).post(() -> {
      watched = true;
      u.listener.a(this);
    });
  }

  /** Whether the ad was watched to the end. */
  public boolean b() {
    return watched;
  }
}
