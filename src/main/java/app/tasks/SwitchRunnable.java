package app.tasks;

import com.android.inputmethod.latin.LatinIME;

import java.util.Locale;

import app.ui.helpers.UiHelpers;
import suggest.provider.MainDictionary;

/**
 * The main dictionary's posted steps; kind picks the step:
 * 9: the reload is over: the service's dictionaries-loading state ends (setActive(false), as the
 *    no-op engine does at once);
 * 10: no dictionary could be opened for the locale: reported as a dict_loc event with status "null".
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final MainDictionary dictionary;
    public final Object arg;

    public SwitchRunnable(int kind, MainDictionary dictionary, Object arg) {
        this.kind = kind;
        this.dictionary = dictionary;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                ((LatinIME) arg).setActive(false);
                return;
            default:
                dictionary.logger.report("dict_loc", UiHelpers.buildParams("null", String.valueOf((Locale) arg)));
        }
    }
}
