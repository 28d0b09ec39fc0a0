/* Stand-in for Chartboost's location names. */
package com.chartboost.sdk;

public class CBLocation {
  public static final String LOCATION_DEFAULT = "Default";
}
