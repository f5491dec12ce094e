package com.yandex.updater.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Android's broadcast that the app has been replaced reaches the manifest's receiver, which wakes the updater (on in
 * the app's keyboard config): the update package it had downloaded is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdatedReceiverTest {

    @Test
    public void theReplacedAppWakesTheUpdater() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The process's updater is made anew for this run of the app.
        updater.Injector.instance = null;
        // The config the app downloaded turns the updater on.
        Files.write(new File(application.getFilesDir(), "keyboard_config.json").toPath(),
                "{\"application\": {\"updater\": {\"url\": \"\", \"enabled\": true}}}".getBytes("UTF-8"));
        File download = new File(application.getFilesDir(), "updater/update.apk");
        download.getParentFile().mkdirs();
        Files.write(download.toPath(), new byte[]{1, 2, 3});

        application.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(application.getPackageName()));
        for (int i = 0; i < 100 && download.exists(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(download.exists());
    }
}
