package com.rensanex.adcolony;

import com.jirbo.adcolony.av;

class ShowZoneRunnable implements Runnable {
  final AdsListener listener;
  final av ad;
  final String zone;

  ShowZoneRunnable(AdsListener listener, av ad, String zone) {
    this.listener = listener;
    this.ad = ad;
    this.zone = zone;
  }

  @Override
  public void run() {
    ad.c();
  }
};
