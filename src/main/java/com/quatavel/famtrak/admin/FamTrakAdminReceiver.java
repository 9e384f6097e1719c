/*
 * Reacts to device-admin callbacks. When admin is enabled or profile provisioning completes, it
 * builds a Guardian from the application context and calls reconcile on it; disabling does
 * nothing.
 */
package com.quatavel.famtrak.admin;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import app.guardian.Guardian;

/**
 * Device-admin receiver for FamTrak.
 */
public final class FamTrakAdminReceiver extends DeviceAdminReceiver {

  private static String onEnabledMessage() {
    return "device admin enabled";
  }

  private static String onDisabledMessage() {
    return "device admin disabled";
  }

  @Override
  public void onEnabled(Context context, android.content.Intent intent) {
    // The application context is used because it outlives this broadcast call, unlike the
    // receiver's context.
    new Guardian(context.getApplicationContext()).reconcile();
  }

  @Override
  public void onDisabled(Context context, android.content.Intent intent) {
    // Nothing to do.
  }

  @Override
  public void onProfileProvisioningComplete(Context context, android.content.Intent intent) {
    new Guardian(context.getApplicationContext()).reconcile();
  }
}
