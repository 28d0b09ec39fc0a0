/*
 * Activity observer that configures AdColony on create, keeps one rewarded-video ad per configured
 * zone, and passes resume and pause to the SDK only after setup succeeded. Zone names are resolved
 * through AdColonyConfig to a prepared ad, and showZone queues the showing on the UI thread of the
 * latest activity. canShow and show use the name default, which resolves to the default zone.
 */
package com.rensanex.adcolony;

import android.app.Activity;
import android.content.Intent;

import com.rensanex.common.ActivityObserver;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;

import java.util.ArrayList;
import java.util.HashMap;

public class AdsListener extends ActivityObserver {
  /**
   * Keyed by zone id; every id in allZones gets an ad during setup, so any resolved zone finds
   * one.
   */
  HashMap zoneAds = new HashMap();
  private Activity activity;
  private boolean ready = false;

  public void onCreate(Activity activity) {
    this.ready = initAdColony(activity);
  }

  public void onResume(Activity activity) {
    if (ready)
      AdColony.resume(activity);

    // Kept current so showZone posts to the activity now in front.
    this.activity = activity;
  }

  public void onPause(Activity activity) {
    if (ready)
      AdColony.pause();
  }

  public void onDestroy(Activity activity) {}

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}

  /**
   * Any exception leaves ready false, so canShowZone and showZone return false and the lifecycle
   * hooks skip the AdColony calls.
   */
  private boolean initAdColony(Activity activity) {
    boolean init = false;

    try {
      AdColony.configure(activity, "version:" + AdColonyConfig.version + ",store:google", AdColonyConfig.id, (String[])AdColonyConfig.allZones.toArray(new String[AdColonyConfig.allZones.size()]));
      AdColony.addV4VCListener(new AdColonyListener(this));

      this.activity = activity;

      for (String zone : (ArrayList<String>)AdColonyConfig.allZones)
        zoneAds.put(zone, new AdColonyV4VCAd(zone));

      init = true;
    } catch (Exception ex) {
    }

    return init;
  }

  public boolean canShowZone(String zoneName) {
    boolean canShow = false;

    if (ready) {
      String zone = AdColonyConfig.zoneWithNameElseDefault(zoneName);
      AdColonyV4VCAd ad = (AdColonyV4VCAd)zoneAds.get(zone);
      canShow = ad.isReady();
    }

    return canShow;
  }

  public boolean showZone(String zoneName) {
    if (ready) {
      String zone = AdColonyConfig.zoneWithNameElseDefault(zoneName);
      AdColonyV4VCAd ad = (AdColonyV4VCAd)zoneAds.get(zone);

      if (ad.isReady()) {
        // True means the show was queued on the UI thread, not that it has played.
        activity.runOnUiThread(new ShowZoneRunnable(this, ad, zone));
        return true;
      }
    }

    return false;
  }

  public boolean canShow() {
    return canShowZone("default");
  }

  public boolean show() {
    return showZone("default");
  }
}
