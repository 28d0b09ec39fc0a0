/*
 * Holds the static Unity Ads settings: the game id, the test-mode flag and the placement names
 * AdsListener accepts.
 */
package com.rensanex.unity;

import java.util.ArrayList;

public final class UnityConfig {
    static public final String id = "YOUR_UNITY_GAME_ID";
    static public final boolean testMode = false;

    static public final ArrayList<String> allZones = new ArrayList<String>();

    static {
        allZones.add("rewardedVideoZone");
        allZones.add("doubler");
        allZones.add("offlinedoubler");
    }
}
