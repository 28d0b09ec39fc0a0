package com.rensanex.common;

import android.app.Activity;
import android.content.Intent;

/**
 * One part of the game that follows the activity's lifecycle; each call does nothing unless
 * overridden.
 */
public abstract class ActivityObserver {
  public void onCreate(Activity activity) {}

  public void onStart(Activity activity) {}

  public void onResume(Activity activity) {}

  public void onPause(Activity activity) {}

  public void onStop(Activity activity) {}

  public void onDestroy(Activity activity) {}

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
