/* Stand-in for AdColony's reward listener: told when a rewarded video ends. */
package com.jirbo.adcolony;

public interface AdColonyV4VCListener {
  void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
