/*
 * A target for funnel step names; JavaAnalytics passes each reported step to every reporter added.
 */
package com.rensanex.common;

public interface IAnalyticsReporter {
  void reportFunnelStep(String funnelStep);
}
