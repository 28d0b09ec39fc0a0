/*
 * Robolectric tests of MyNativeActivity that judge its behaviour from the stub SDKs' log lines,
 * the intents it starts and the preferences the stub advertising id reads. The log and started
 * helpers are shared with other test classes; started drains the main looper so that each stub's
 * posted work, such as marking ads ready, has already run. Most asserts compare logged text, so
 * the stubs' messages and the order in which the SDKs start both matter.
 */
package com.rensanex.dogevolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.unity3d.ads.UnityAds.FinishState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyNativeActivityTest {
  /**
   * Compared with assertEquals, so a store intent must carry exactly these three flags and no
   * others.
   */
  static final int STORE_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
      | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

  /**
   * Two engine calls thus read videoCompleted(false)\nvideoCompleted(true)\n, each message
   * followed by a newline.
   */
  public static String log(String tag) {
    StringBuilder text = new StringBuilder();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
      text.append(item.msg).append('\n');
    return text.toString();
  }

  /**
   * setup runs create, start, postCreate, resume and visible; the idle then runs what the stubs
   * posted.
   */
  public static MyNativeActivity started() {
    MyNativeActivity activity = Robolectric.buildActivity(MyNativeActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void start() {
    ActivityController<MyNativeActivity> controller = Robolectric.buildActivity(MyNativeActivity.class).setup();
    MyNativeActivity activity = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtCrashHandler);
    assertTrue(activity.unityadslistener.canShow());
    assertTrue(activity.adcolonyadslistener.canShow());
    assertTrue(activity.heyzapadslistener.canShow());
    assertTrue(activity.chartboostadslistener.canShow());
    // Tags are joined in log order, so the five SDK tags must be logged one after another in this
    // order; the full list is the failure message.
    StringBuilder all = new StringBuilder();
    for (ShadowLog.LogItem item : ShadowLog.getLogs())
      all.append(item.tag).append(' ');
    assertTrue(all.toString(), all.toString().contains("GoogleAnalytics UnityAds AdColony Heyzap Chartboost"));
    controller.pause().stop().destroy();
    // Event hits for Resume and Pause must both be logged; their fields print sorted because the
    // stub Tracker logs a TreeMap.
    String analytics = log("GoogleAnalytics");
    assertTrue(analytics, analytics.contains("send {&ea=Resume, &ec=Action, &t=event"));
    assertTrue(analytics, analytics.contains("send {&ea=Pause, &ec=Action, &t=event"));
  }

  @Test
  public void crashReachesEngineThenPreviousHandler() {
    final Object[] previous = new Object[2];
    Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
      previous[0] = thread;
      previous[1] = ex;
    });
    // Only create is needed: the crash handler is installed there and keeps the handler set above
    // as the next one to call.
    Robolectric.buildActivity(MyNativeActivity.class).create();
    RuntimeException crash = new RuntimeException("boom");
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
    // The engine gets 'crash: ' plus the stack trace text: the exception's toString, then frames
    // that each start with a tab and 'at '.
    assertTrue(log("Engine").startsWith("crash: java.lang.RuntimeException: boom\n\tat "));
    assertSame(Thread.currentThread(), previous[0]);
    assertSame(crash, previous[1]);
  }

  @Test
  public void rateOpensStorePage() {
    MyNativeActivity activity = Robolectric.buildActivity(MyNativeActivity.class).create().get();
    activity.rate();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://details?id=com.rensanex.dogevolution", intent.getDataString());
    assertEquals(STORE_FLAGS, intent.getFlags());

    // With checking on, startActivity throws ActivityNotFoundException when nothing resolves the
    // intent; nothing is registered, so rate must handle that and start nothing.
    shadowOf(activity.getApplication()).checkActivities(true);
    activity.rate();
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void emailOffersMailAppsElseDoesNothing() {
    MyNativeActivity activity = Robolectric.buildActivity(MyNativeActivity.class).create().get();
    activity.email("a@b.c", "Hello", "Text");
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("message/rfc822", send.getType());
    assertEquals("a@b.c Hello Text", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0] + " "
        + send.getStringExtra(Intent.EXTRA_SUBJECT) + " " + send.getStringExtra(Intent.EXTRA_TEXT));

    shadowOf(activity.getApplication()).checkActivities(true);
    activity.email("a@b.c", "Hello", "Text");
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void openUrlPinsPlayLinksAndFlagsAmazonLinks() {
    MyNativeActivity activity = Robolectric.buildActivity(MyNativeActivity.class).create().get();
    ShadowActivity shadow = shadowOf(activity);
    String play = "https://play.google.com/store/apps/details?id=x";
    activity.openUrl(play);
    assertEquals("com.android.vending", shadow.getNextStartedActivity().getPackage());
    activity.openUrl("amzn://apps/android?p=x");
    assertEquals(STORE_FLAGS, shadow.getNextStartedActivity().getFlags());

    // No store app: the link is started again for any browser.
    shadowOf(activity.getApplication()).checkActivities(true);
    // Registered for the Play link with no package, so only an unpinned view of it resolves, and
    // the started intent must be that retry.
    shadowOf(activity.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(play)), new ResolveInfo());
    activity.openUrl(play);
    Intent retried = shadow.getNextStartedActivity();
    assertEquals(play, retried.getDataString());
    assertNull(retried.getPackage());
    // Nothing is registered for the Amazon link, so it starts nothing.
    activity.openUrl("amzn://apps/android?p=x");
    assertNull(shadow.getNextStartedActivity());
  }

  /**
   * Polls up to 200 times, 25 ms apart (about 5 seconds), until the id ends with end; on timeout
   * the caller's pattern match fails.
   */
  static String adIdEndingWith(MyNativeActivity activity, String end) throws InterruptedException {
    for (int i = 0; i < 200 && !activity.getAdvertisingIdInfoString().endsWith(end); i++)
      Thread.sleep(25);
    return activity.getAdvertisingIdInfoString();
  }

  @Test
  public void advertisingIdNeedsPlayServices() throws Exception {
    ActivityController<MyNativeActivity> controller = Robolectric.buildActivity(MyNativeActivity.class).setup();
    MyNativeActivity activity = controller.get();
    new GooglePlayAdIdFetcher(activity, activity).run();
    assertEquals("", activity.getAdvertisingIdInfoString());

    PackageInfo playServices = new PackageInfo();
    playServices.packageName = "com.google.android.gms";
    // With this package installed, the stub availability check returns 0, meaning available.
    shadowOf(activity.getPackageManager()).installPackage(playServices);
    controller.pause().resume();
    // Expects a 36-character id from the stub client, then ',Y' while its limitAdTracking flag is
    // false.
    assertTrue(adIdEndingWith(activity, ",Y").matches("[0-9a-f-]{36},Y"));

    // Sets the flag in the preferences file the stub client reads, so the next fetch must end in
    // ',N'.
    activity.getSharedPreferences("advertising_id", Context.MODE_PRIVATE).edit().putBoolean("limitAdTracking", true).commit();
    controller.pause().resume();
    assertTrue(adIdEndingWith(activity, ",N").matches("[0-9a-f-]{36},N"));
  }

  @Test
  public void funnelStepReachesTrackerAsScreenView() {
    MyNativeActivity activity = Robolectric.buildActivity(MyNativeActivity.class).create().get();
    activity.javaAnalytics.reportFunnelStep("tutorial_done");
    // The step becomes a screen view named by the step; the fields print in key order because the
    // stub Tracker sorts them.
    assertTrue(log("GoogleAnalytics").contains("send {&cd=tutorial_done, &t=screenview, &tid=UA-"));
  }

  @Test
  public void unityAdsVideoEndReachesEngine() {
    MyNativeActivity activity = started();
    // The Unity stub reports every placement as ready, so this false comes from the listener
    // itself.
    assertFalse(activity.unityadslistener.canShowZone("bonus"));
    activity.unityadslistener.show();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(log("UnityAds").contains("show rewardedVideoZone"));
    // During idle the stub already finished the shown video as completed; this extra SKIPPED call
    // adds the second engine entry.
    activity.unityadslistener.onUnityAdsFinish("rewardedVideoZone", FinishState.SKIPPED);
    assertEquals("videoCompleted(false)\nvideoCompleted(true)\n", log("Engine"));
  }

  @Test
  public void adColonyShowsNamedZoneElseDefault() {
    MyNativeActivity activity = started();
    assertTrue(activity.adcolonyadslistener.showZone("doubler"));
    assertTrue(activity.adcolonyadslistener.showZone("bonus"));
    shadowOf(Looper.getMainLooper()).idle();
    String adColony = log("AdColony");
    // doubler has its own zone id while bonus falls back to the default one, and both show in call
    // order.
    assertTrue(adColony.contains("show YOUR_ADCOLONY_DOUBLER_ZONE_ID\nshow YOUR_ADCOLONY_DEFAULT_ZONE_ID\n"));
    // Each stub video ends with success true, and AdColonyListener reports !success, so both
    // entries say not skipped.
    assertEquals("videoCompleted(false)\nvideoCompleted(false)\n", log("Engine"));
  }

  @Test
  public void heyzapVideoEndReachesEngine() {
    MyNativeActivity activity = started();
    // True because the idle in started ran the stub fetch after start; the stub display then calls
    // onComplete, which is reported as not skipped.
    assertTrue(activity.heyzapadslistener.show());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(log("Heyzap").contains("display"));
    assertEquals("videoCompleted(false)\n", log("Engine"));
  }
}
