/*
 * Lifecycle observer that creates one Google Analytics tracker from the analytics_config resource
 * and sends an Action event named Resume or Pause at those steps. As an analytics reporter it
 * sends each funnel step as a screen view through the same tracker.
 */
package com.rensanex.google;

import android.app.Activity;
import android.content.Intent;

import com.rensanex.common.ActivityObserver;
import com.rensanex.common.IAnalyticsReporter;
import com.rensanex.dogevolution.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleListener
    extends ActivityObserver
    implements IAnalyticsReporter {
  private Tracker tracker;

  /**
   * Synchronized so concurrent first calls build only one tracker; later calls return it
   * unchanged.
   */
  public synchronized Tracker getDefaultTracker(Activity activity) {
    if (tracker == null) {
      GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
      tracker = analytics.newTracker(R.xml.analytics_config);
    }

    return tracker;
  }

  public void onCreate(Activity activity) {
    getDefaultTracker(activity);
  }

  public void onResume(Activity activity) {
    getDefaultTracker(activity).send(new HitBuilders.EventBuilder()
      .setCategory("Action")
      .setAction("Resume")
      .build());

  }

  public void onPause(Activity activity) {
    getDefaultTracker(activity).send(new HitBuilders.EventBuilder()
      .setCategory("Action")
      .setAction("Pause")
      .build());
  }

  public void onDestroy(Activity activity) {}

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}

  @Override
  public void reportFunnelStep(String funnelStep) {
      // Reads the field directly because no activity is at hand, so steps reported before onCreate
      // are dropped.
      if (tracker != null) {
          tracker.setScreenName(funnelStep);
          tracker.send(new HitBuilders.ScreenViewBuilder().build());
      }
  }
}
