/*
 * Runnable that calls show on the AdColony rewarded video ad it was built with, so the show can be
 * handed to a thread or queue.
 */
package com.rensanex.adcolony;

import com.jirbo.adcolony.AdColonyV4VCAd;

class ShowZoneRunnable implements Runnable {
  final AdsListener listener;
  final AdColonyV4VCAd ad;
  final String zone;

  ShowZoneRunnable(AdsListener listener, AdColonyV4VCAd ad, String zone) {
    this.listener = listener;
    this.ad = ad;
    this.zone = zone;
  }

  @Override
  public void run() {
    ad.show();
  }
}
