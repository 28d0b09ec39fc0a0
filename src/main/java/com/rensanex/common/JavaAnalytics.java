package com.rensanex.common;

import java.util.ArrayList;

/**
 * The engine reports its funnel steps here; each is passed on to every reporter added.
 */
public class JavaAnalytics {
  private final ArrayList<IAnalyticsReporter> reporters = new ArrayList<IAnalyticsReporter>();

  public void add(IAnalyticsReporter reporter) {
    reporters.add(reporter);
  }

  public void reportFunnelStep(String funnelStep) {
    for (IAnalyticsReporter reporter : reporters)
      reporter.reportFunnelStep(funnelStep);
  }
}
