package com.rensanex.adcolony;

import com.jirbo.adcolony.av;
import com.jirbo.adcolony.w;
import com.rensanex.common.VideoAdsJNI;

class AdColonyListener implements w {
  final AdsListener listener;

  AdColonyListener(AdsListener listener) {
    this.listener = listener;
  }

  /**
   * Called when an ad attempt ends; skipped unless the video was watched to the end.
   */
  @Override
  public void a(av ad) {
    VideoAdsJNI.videoCompleted(!ad.b());
  }
};
