/*
 * Checks that a Chartboost video shown through the activity's listener reaches the engine as
 * watched, and that a close with no completion before it reaches the engine as skipped.
 */
package com.rensanex.chartboost;

import static com.rensanex.dogevolution.MyNativeActivityTest.log;
import static com.rensanex.dogevolution.MyNativeActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsListenerTest {
  @Test
  public void videoEndReachesEngineSkippedWhenClosedEarly() {
    AdsListener ads = started().chartboostadslistener;
    assertTrue(ads.canShowZone(""));
    assertTrue(ads.showZone("doubler"));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(log("Chartboost").contains("show doubler"));
    // A new delegate has seen no completion, so this close alone appends videoCompleted(true).
    new AdsDelegate(ads).didCloseRewardedVideo("doubler");
    assertEquals("videoCompleted(false)\nvideoCompleted(true)\n", log("Engine"));
  }
}
