/*
 * Default uncaught-exception handler that passes the exception's stack trace text to
 * VideoAdsJNI.crash, then hands the same thread and exception to the handler it wrapped, so that
 * handler still runs.
 */
package com.rensanex.dogevolution;

import android.util.Log;

import com.rensanex.common.VideoAdsJNI;

class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {
  final MyNativeActivity activity;
  final Thread.UncaughtExceptionHandler defaultHandler;

  UncaughtCrashHandler(MyNativeActivity activity, Thread.UncaughtExceptionHandler defaultHandler) {
    this.activity = activity;
    this.defaultHandler = defaultHandler;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    VideoAdsJNI.crash(Log.getStackTraceString(ex));

    defaultHandler.uncaughtException(thread, ex);
  }
}
