/*
 * Lets an activity forward its lifecycle and activity-result calls to ActivityObserver objects, so
 * each part of the game overrides only the calls it needs; an observer sees only the calls made
 * after it subscribes.
 */
package com.rensanex.common;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Hands each lifecycle call to every observer, in the order they were subscribed.
 */
public class ActivityCallbacks {
  private final ArrayList<ActivityObserver> observers = new ArrayList<ActivityObserver>();

  /**
   * A duplicate subscription is kept and gets each call twice; subscribing from inside a callback
   * changes the list mid-loop, and the for-each then throws ConcurrentModificationException.
   */
  public void subscribe(ActivityObserver observer) {
    observers.add(observer);
  }

  public void onCreate(Activity activity) {
    for (ActivityObserver observer : observers)
      observer.onCreate(activity);
  }

  public void onStart(Activity activity) {
    for (ActivityObserver observer : observers)
      observer.onStart(activity);
  }

  public void onResume(Activity activity) {
    for (ActivityObserver observer : observers)
      observer.onResume(activity);
  }

  public void onPause(Activity activity) {
    for (ActivityObserver observer : observers)
      observer.onPause(activity);
  }

  public void onStop(Activity activity) {
    for (ActivityObserver observer : observers)
      observer.onStop(activity);
  }

  public void onDestroy(Activity activity) {
    for (ActivityObserver observer : observers)
      observer.onDestroy(activity);
  }

  /**
   * Every observer receives every result, whatever the requestCode, so each must check the code
   * itself.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    for (ActivityObserver observer : observers)
      observer.onActivityResult(requestCode, resultCode, data);
  }
}
