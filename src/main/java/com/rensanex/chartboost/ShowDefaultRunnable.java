/*
 * Runnable that asks Chartboost to show a rewarded video at its default location when run.
 */
package com.rensanex.chartboost;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;

class ShowDefaultRunnable implements Runnable {
  final AdsListener listener;

  ShowDefaultRunnable(AdsListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    Chartboost.showRewardedVideo(CBLocation.LOCATION_DEFAULT);
  }
}
