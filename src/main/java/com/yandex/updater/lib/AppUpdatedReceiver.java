/*
 * Handles the package-replaced broadcast and ignores other actions. It gets or lazily creates the
 * shared Injector, then queues an UpdaterTask on the config's executor only if the updater's
 * dynamic config is enabled.
 */
package com.yandex.updater.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import checks.Checks;

import config.DynamicConfig;

import dispatch.UpdaterTask;

import updater.Injector;
import updater.Updater;

/**
 * Wakes the updater up after the application package has been replaced,
 * if the updater is enabled.
 */
public final class AppUpdatedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (Checks.areEqual(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) {
            Injector injector = Injector.instance;
            if (injector == null) {
                // This is double-checked locking: the instance is read again under the lock so
                // concurrent receivers create only one Injector.
                synchronized (Injector.class) {
                    injector = Injector.instance;
                    if (injector == null) {
                        injector = new Injector(context, null);
                        Injector.instance = injector;
                    }
                }
            }
            Updater updater = injector.updater;
            final DynamicConfig dynamicConfig = updater.dynamicConfig;
            if (dynamicConfig.enabled) {
                // The task runs on the executor supplied by the config instead of inside
                // onReceive.
                dynamicConfig.executorProvider.getExecutor().execute(new UpdaterTask(updater, 4));
            }
        }
    }
}
