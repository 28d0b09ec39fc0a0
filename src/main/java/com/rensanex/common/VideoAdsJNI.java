package com.rensanex.common;

/**
 * Calls into the native engine, which implements both methods.
 */
public class VideoAdsJNI {
  /** A video ad ended; skipped is true when it was not watched to the end. */
  public static native void videoCompleted(boolean skipped);

  public static native void crash(String stackTrace);
}
