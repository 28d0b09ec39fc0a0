/* Stand-in for AdColony's reward: whether the video was watched to the end. */
package com.jirbo.adcolony;

public class AdColonyV4VCReward {
  private final boolean success;

  AdColonyV4VCReward(boolean success) {
    this.success = success;
  }

  public boolean success() {
    return success;
  }
}
