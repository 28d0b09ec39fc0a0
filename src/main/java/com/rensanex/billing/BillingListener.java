/*
 * An activity observer for billing that overrides nothing, so each lifecycle call keeps the base
 * class's empty behaviour.
 */
package com.rensanex.billing;

import com.rensanex.common.ActivityObserver;

public class BillingListener extends ActivityObserver {
}
