/* Stand-in for AdColony's rewarded video ad of one zone: showing it plays a pretend video to the end. */
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdColonyV4VCAd {
  private final String zone;

  public AdColonyV4VCAd(String zone) {
    this.zone = zone;
  }

  public boolean isReady() {
    return AdColony.readyZones.contains(zone);
  }

  public void show() {
    Log.i(AdColony.TAG, "show " + zone);
    new Handler(Looper.getMainLooper()).post(() -> AdColony.listener.onAdColonyV4VCReward(new AdColonyV4VCReward(true)));
  }
}
