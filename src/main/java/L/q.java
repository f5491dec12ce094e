package L;

import app.keyboard2.PromoIntervalsProvider;
import settings.PromoState;

/**
 * A shrunk class under which the controller keeps the first promo's conditions: the promos' stored
 * state (b) and the first promo's intervals in days (c). The controller's first-promo condition
 * (ControllerCallback id 14) reads them.
 */
public final class q {
    public final PromoState b;
    public final PromoIntervalsProvider c;

    public q(PromoState b, PromoIntervalsProvider c) {
        this.b = b;
        this.c = c;
    }

    /**
     * The ids of the enabled input methods that are this app's (package ru.yandex.androidkeyboard...):
     * the setup wizard counts them when it reports the keyboard-select step.
     */
    public static java.util.List<String> k(java.util.List<android.view.inputmethod.InputMethodInfo> methods) {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        for (android.view.inputmethod.InputMethodInfo info : methods) {
            if (info.getPackageName().startsWith("ru.yandex.androidkeyboard")) {
                ids.add(info.getId());
            }
        }
        return ids;
    }
}
