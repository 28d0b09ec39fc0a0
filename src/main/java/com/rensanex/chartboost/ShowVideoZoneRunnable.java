/*
 * Runnable that asks Chartboost to show a rewarded video at the location named by the zone it was
 * given.
 */
package com.rensanex.chartboost;

import com.chartboost.sdk.Chartboost;

class ShowVideoZoneRunnable implements Runnable {
  final AdsListener listener;
  final String zone;

  ShowVideoZoneRunnable(AdsListener listener, String zone) {
    this.listener = listener;
    this.zone = zone;
  }

  @Override
  public void run() {
    Chartboost.showRewardedVideo(zone);
  }
}
