/* Stand-in for Chartboost's delegate: each callback does nothing unless overridden. */
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
  public void didCompleteRewardedVideo(String location, int reward) {}

  public void didCloseRewardedVideo(String location) {}
}
