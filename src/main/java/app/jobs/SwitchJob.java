package app.jobs;

import android.app.Service;

import java.util.Locale;

import app.ui.helpers.UiHelpers;
import device.DeviceUtils;
import suggest.provider.MainDictionary;

/**
 * The main dictionary's steps for a dictionary whose store did not load; kind picks the step:
 * 2: the status it was found in is reported as a dict_loc event for the locale;
 * 3: its status was "down": a fresh copy is asked of the updater, only when the network is up
 *    (as the repair task does).
 */
public final class SwitchJob implements Runnable {
    public final MainDictionary dictionary;
    public final Service service;
    public final Locale locale;
    public final String status;
    public final int kind;

    public SwitchJob(MainDictionary dictionary, Locale locale, String status, int kind) {
        this.dictionary = dictionary;
        this.service = null;
        this.locale = locale;
        this.status = status;
        this.kind = kind;
    }

    public SwitchJob(MainDictionary dictionary, Service service, Locale locale, int kind) {
        this.dictionary = dictionary;
        this.service = service;
        this.locale = locale;
        this.status = "down";
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            dictionary.logger.report("dict_loc", UiHelpers.buildParams(status, String.valueOf(locale)));
            return;
        }
        if (service != null && DeviceUtils.isNetworkAvailable(service)) {
            dictionary.userStore.startUpdateBySource("repairer");
        }
    }
}
