/* Stand-in for Google Analytics' entry point: it makes trackers from an XML config resource. */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics {
  private final Context context;

  private GoogleAnalytics(Context context) {
    this.context = context;
  }

  /**
   * Gives a new instance on every call in this stub, unlike Google Analytics, which returns one
   * shared instance.
   */
  public static GoogleAnalytics getInstance(Context context) {
    return new GoogleAnalytics(context);
  }

  /** Reads ga_trackingId from the config resource. */
  public Tracker newTracker(int configResId) {
    String trackingId = null;
    try (XmlResourceParser xml = context.getResources().getXml(configResId)) {
      for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
        if (event == XmlPullParser.START_TAG && "ga_trackingId".equals(xml.getAttributeValue(null, "name")))
          trackingId = xml.nextText();
      }
    } catch (Exception ex) {
      throw new IllegalArgumentException("unreadable analytics config", ex);
    }
    Log.i(Tracker.TAG, "newTracker " + trackingId);
    return new Tracker(trackingId);
  }
}
