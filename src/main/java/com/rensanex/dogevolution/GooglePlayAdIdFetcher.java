/*
 * Background task that reads the Google advertising id through reflection, so nothing here needs
 * Play Services classes at compile time. On success it writes the id and a tracking flag into the
 * activity's advertisingIdInfoString; any failure, including missing classes or unavailable
 * services, is swallowed and leaves that value unchanged.
 */
package com.rensanex.dogevolution;

import android.content.Context;

import java.lang.reflect.Method;

class GooglePlayAdIdFetcher implements Runnable {
  final MyNativeActivity activity;
  final Context context;

  GooglePlayAdIdFetcher(MyNativeActivity activity, Context context) {
    this.activity = activity;
    this.context = context;
  }

  @Override
  public void run() {
      try {
          Class<?> playServicesUtilClass = Class.forName("com.google.android.gms.common.GooglePlayServicesUtil");
          Method isGooglePlayServicesAvailableMethod = playServicesUtilClass.getMethod("isGooglePlayServicesAvailable", Context.class);
          // Zero is the success status of isGooglePlayServicesAvailable; the boxed Integer result
          // is compared with a boxed 0.
          if(isGooglePlayServicesAvailableMethod.invoke(null, context).equals(0)) {
            Class<?> adIdClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Method getAdvertisingIdInfoMethod = adIdClientClass.getMethod("getAdvertisingIdInfo", Context.class);
            Object adIdInfo = getAdvertisingIdInfoMethod.invoke(null, context);

            Class<?> adIdInfoClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient$Info");
            Method getIdMethod = adIdInfoClass.getMethod("getId");
            Method isLimitAdTrackingEnabledMethod = adIdInfoClass.getMethod("isLimitAdTrackingEnabled");

            String id = (String)getIdMethod.invoke(adIdInfo);
            Boolean limitAdTracking = (Boolean)isLimitAdTrackingEnabledMethod.invoke(adIdInfo);
            // The flag is inverted: limited tracking gives "N" and allowed tracking gives "Y", so
            // id abc with tracking limited becomes "abc,N".
            activity.advertisingIdInfoString = id + "," + (limitAdTracking ? "N" : "Y");
          }
      } catch (Exception ex) {
      }
  }
}
