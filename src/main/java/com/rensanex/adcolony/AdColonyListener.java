package com.rensanex.adcolony;

import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.rensanex.common.VideoAdsJNI;

class AdColonyListener implements AdColonyV4VCListener {
  final AdsListener listener;

  AdColonyListener(AdsListener listener) {
    this.listener = listener;
  }

  /**
   * Called when a rewarded video ends; skipped unless it was watched to the end.
   */
  @Override
  public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
    VideoAdsJNI.videoCompleted(!reward.success());
  }
}
