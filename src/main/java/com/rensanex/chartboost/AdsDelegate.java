/*
 * Turns Chartboost rewarded-video callbacks into engine reports: a completion reports the video as
 * watched and sets a flag, and the close that follows reports it as skipped only if no completion
 * came first.
 */
package com.rensanex.chartboost;

import com.chartboost.sdk.ChartboostDelegate;
import com.rensanex.common.VideoAdsJNI;

class AdsDelegate extends ChartboostDelegate {
  final AdsListener listener;
  private boolean completed = false;

  AdsDelegate(AdsListener listener) {
    this.listener = listener;
  }

  @Override
  public void didCompleteRewardedVideo(String location, int reward) {
    completed = true;
    VideoAdsJNI.videoCompleted(false);
  }

  /**
   * A video closed before it completed was skipped.
   */
  @Override
  public void didCloseRewardedVideo(String location) {
    if (!completed)
      VideoAdsJNI.videoCompleted(true);
    // Cleared on every close so the next video starts as not completed.
    completed = false;
  }
}
