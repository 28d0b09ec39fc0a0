/*
 * Static AdColony settings: the app id and version, a default zone, every zone id to register with
 * the SDK (default first), and a map from short names such as doubler to zone ids.
 */
package com.rensanex.adcolony;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdColonyConfig {
  public static final String version = "29.0.0";
  public static final String id = "YOUR_ADCOLONY_APP_ID";

  public static final ArrayList allZones;
  public static final HashMap nameToZone;

  public static final String zone = "YOUR_ADCOLONY_DEFAULT_ZONE_ID";

  static {
    allZones = new ArrayList();
    nameToZone = new HashMap();

    allZones.add("YOUR_ADCOLONY_DEFAULT_ZONE_ID");

    nameToZone.put("doubler", "YOUR_ADCOLONY_DOUBLER_ZONE_ID");
    allZones.add("YOUR_ADCOLONY_DOUBLER_ZONE_ID");
    nameToZone.put("offlinedoubler", "YOUR_ADCOLONY_OFFLINE_DOUBLER_ZONE_ID");
    allZones.add("YOUR_ADCOLONY_OFFLINE_DOUBLER_ZONE_ID");
  }

  /**
   * A name with no entry, including "default" or null, resolves to the default zone.
   */
  public static String zoneWithNameElseDefault(String name) {
    if (nameToZone.containsKey(name))
      return (String)nameToZone.get(name);
    else
      return zone;
  }
}
