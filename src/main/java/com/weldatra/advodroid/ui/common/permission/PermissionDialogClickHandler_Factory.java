/*
 * Supplies PermissionDialogClickHandler instances to Dagger. The factory holds three providers,
 * and each get() call pulls a dialog and both listeners from them and passes them to newInstance.
 * create wraps a set of providers in a new factory. newInstance is the plain constructor path,
 * which get also uses.
 */
package com.weldatra.advodroid.ui.common.permission;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionDialogClickHandler_Factory implements Factory<PermissionDialogClickHandler> {
  private final Provider<AlertDialog> alertDialogProvider;

  private final Provider<DialogInterface.OnClickListener> onAllowAccessProvider;

  private final Provider<DialogInterface.OnClickListener> onCancelProvider;

  public PermissionDialogClickHandler_Factory(Provider<AlertDialog> alertDialogProvider,
      Provider<DialogInterface.OnClickListener> onAllowAccessProvider,
      Provider<DialogInterface.OnClickListener> onCancelProvider) {
    this.alertDialogProvider = alertDialogProvider;
    this.onAllowAccessProvider = onAllowAccessProvider;
    this.onCancelProvider = onCancelProvider;
  }

  @Override
  public PermissionDialogClickHandler get() {
    // Every call asks each provider again. Whether handlers share one dialog or one pair of
    // listeners therefore depends on how those providers are scoped.
    return newInstance(alertDialogProvider.get(), onAllowAccessProvider.get(), onCancelProvider.get());
  }

  public static PermissionDialogClickHandler_Factory create(
      Provider<AlertDialog> alertDialogProvider,
      Provider<DialogInterface.OnClickListener> onAllowAccessProvider,
      Provider<DialogInterface.OnClickListener> onCancelProvider) {
    return new PermissionDialogClickHandler_Factory(alertDialogProvider, onAllowAccessProvider, onCancelProvider);
  }

  public static PermissionDialogClickHandler newInstance(AlertDialog alertDialog,
      DialogInterface.OnClickListener onAllowAccess, DialogInterface.OnClickListener onCancel) {
    return new PermissionDialogClickHandler(alertDialog, onAllowAccess, onCancel);
  }
}
