/*
 * Native activity that loads the native-activity library, owns the ad, analytics, billing and
 * Google listeners, and forwards each lifecycle callback to them through ActivityCallbacks after
 * the superclass call. It also installs the crash handler on create, starts an advertising id
 * lookup on every resume, and offers rate, email and openUrl helpers that launch intents and
 * ignore a missing handler app. The lookup result is written by GooglePlayAdIdFetcher and read
 * through getAdvertisingIdInfoString.
 */
package com.rensanex.dogevolution;

import android.app.NativeActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rensanex.billing.BillingListener;
import com.rensanex.common.ActivityCallbacks;
import com.rensanex.common.JavaAnalytics;
import com.rensanex.google.GoogleListener;
import com.rensanex.unity.AdsListener;

public class MyNativeActivity extends NativeActivity {
    static { System.loadLibrary("native-activity"); }

    public JavaAnalytics javaAnalytics = new JavaAnalytics();
    public GoogleListener googlelistener = new GoogleListener();
    public AdsListener unityadslistener = new AdsListener();
    public com.rensanex.adcolony.AdsListener adcolonyadslistener = new com.rensanex.adcolony.AdsListener();
    public com.rensanex.heyzap.AdsListener heyzapadslistener = new com.rensanex.heyzap.AdsListener();
    public com.rensanex.chartboost.AdsListener chartboostadslistener = new com.rensanex.chartboost.AdsListener();
    public BillingListener billinglistener = new BillingListener();
    private ActivityCallbacks activityCallbacks = new ActivityCallbacks();

    /**
     * Subscribing in the constructor registers the six listeners before any lifecycle callback is
     * forwarded; the Google listener is also registered with javaAnalytics.
     */
    public MyNativeActivity() {
        activityCallbacks.subscribe(googlelistener);
        activityCallbacks.subscribe(unityadslistener);
        activityCallbacks.subscribe(adcolonyadslistener);
        activityCallbacks.subscribe(heyzapadslistener);
        activityCallbacks.subscribe(chartboostadslistener);
        activityCallbacks.subscribe(billinglistener);

        javaAnalytics.add(googlelistener);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wraps whatever default handler already exists, so the previous crash handling still runs
        // after the wrapper. A recreated activity replaces the old wrapper rather than nesting it.
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (currentHandler instanceof UncaughtCrashHandler) {
            currentHandler = ((UncaughtCrashHandler) currentHandler).defaultHandler;
        }
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtCrashHandler(this, currentHandler));
        // Listeners get onCreate only after the crash handler is installed, so an uncaught
        // exception in their setup reaches it.
        activityCallbacks.onCreate(this);
    }

    @Override public void onStart() {
        super.onStart();
        activityCallbacks.onStart(this);
    }

    @Override public void onResume() {
        super.onResume();
        activityCallbacks.onResume(this);
        // Each resume starts a new lookup thread; until one finishes, readers see the empty string
        // or the previous result.
        startAdIdLookup();
    }

    @Override public void onPause() {
        super.onPause();
        activityCallbacks.onPause(this);
    }

    @Override public void onStop() {
        super.onStop();
        activityCallbacks.onStop(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        activityCallbacks.onDestroy(this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallbacks.onActivityResult(requestCode, resultCode, data);
    }

    public void rate() {
      Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
      Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
      // These flags open the store page as a separate task that is not kept in the history once
      // the user leaves it.
      goToMarket.addFlags(
              Intent.FLAG_ACTIVITY_NO_HISTORY | 
              Intent.FLAG_ACTIVITY_NEW_DOCUMENT | 
              Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
      // If no store app is installed, nothing happens.
      try {
        startActivity(goToMarket);
      } catch (ActivityNotFoundException ex) {
      }
    }

    public void email(String addressTo, String subject, String body) {
      Intent intent = new Intent(Intent.ACTION_SEND);
      // The message/rfc822 type steers the chooser toward mail apps; the address goes in an array
      // because EXTRA_EMAIL takes a list.
      intent.setType("message/rfc822");
      intent.putExtra(Intent.EXTRA_EMAIL, new String[] {addressTo});
      intent.putExtra(Intent.EXTRA_SUBJECT, subject);
      intent.putExtra(Intent.EXTRA_TEXT, body);
      try {
        startActivity(Intent.createChooser(intent, "Send mail..."));
      } catch (ActivityNotFoundException ex) {
      }
    }

    public void openUrl(String url) {
      Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      // Play links are pinned to the Play Store app first; if it is missing, the catch below
      // retries without a package.
      if (url.startsWith("http://play.google.com") || url.startsWith("https://play.google.com")) {
        browserIntent.setPackage("com.android.vending");
      }

      if (url.startsWith("amzn://")) {
        browserIntent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY | 
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT | 
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
      }
      
      try {
        startActivity(browserIntent);
      } catch (ActivityNotFoundException ex) {
        // The retry drops the package so any app that handles the URL can open it; if none can,
        // nothing happens.
        browserIntent.setPackage(null);
        try {
          startActivity(browserIntent);
        } catch (ActivityNotFoundException retryEx) {
        }
      }
    }

    /**
     * Volatile because the fetcher thread writes it while other threads read it; it holds "" until
     * a lookup succeeds.
     */
    public volatile String advertisingIdInfoString = "";

    private void startAdIdLookup() {
      new Thread(new GooglePlayAdIdFetcher(this, getApplicationContext())).start();
    }

    /**
     * Returns the latest lookup result, such as "id,Y" or "id,N", or "" before any lookup
     * succeeds.
     */
    public String getAdvertisingIdInfoString() {
      return advertisingIdInfoString;
    }
}
