/*
 * Activity observer that forwards each lifecycle step to Chartboost, starting the SDK on create
 * and caching a rewarded video for the default location and each configured location. The can and
 * show methods check hasRewardedVideo and, when a video is cached, post a show runnable to the UI
 * thread of the latest created or resumed activity.
 */
package com.rensanex.chartboost;

import android.app.Activity;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.rensanex.common.ActivityObserver;

import java.util.ArrayList;

public class AdsListener extends ActivityObserver {
	private Activity activity;

	public void onCreate(Activity activity) {
    this.activity = activity;

    Chartboost.startWithAppId(activity, ChartboostConfig.id, ChartboostConfig.signature);
    Chartboost.onCreate(activity);
    Chartboost.setDelegate(new AdsDelegate(this));

    // Caching here is what lets hasRewardedVideo turn true later for these locations.
    Chartboost.cacheRewardedVideo(CBLocation.LOCATION_DEFAULT);
    for (String zone : (ArrayList<String>)ChartboostConfig.allZones)
      Chartboost.cacheRewardedVideo(zone);
	}

	public void onStart(Activity activity) {
    Chartboost.onStart(activity);
	}

	public void onResume(Activity activity) {
    this.activity = activity;
    Chartboost.onResume(activity);
	}

	public void onPause(Activity activity) {
    Chartboost.onPause(activity);
	}

	public void onStop(Activity activity) {
    Chartboost.onStop(activity);
	}

	public void onDestroy(Activity activity) {
    Chartboost.onDestroy(activity);
	}

  public boolean canShowZone(String zone) {
    // An empty name means the default location; a null name throws NullPointerException.
    return zone.isEmpty() ? canShow() : Chartboost.hasRewardedVideo(zone);
  }

  public boolean showZone(String zone) {
    if (zone.isEmpty()) {
      return show();
    }
    if (Chartboost.hasRewardedVideo(zone)) {
      activity.runOnUiThread(new ShowVideoZoneRunnable(this, zone));
      return true;
    }
    return false;
  }

  public boolean canShow() {
    return Chartboost.hasRewardedVideo(CBLocation.LOCATION_DEFAULT);
  }

  public boolean show() {
    if (Chartboost.hasRewardedVideo(CBLocation.LOCATION_DEFAULT)) {
      activity.runOnUiThread(new ShowDefaultRunnable(this));
      return true;
    }
    return false;
  }
}
