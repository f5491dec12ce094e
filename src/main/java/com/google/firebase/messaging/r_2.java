package com.google.firebase.messaging;

import android.view.inputmethod.InputConnection;

import app.imageloading.DataSource;
import app.keyboard3.KeyboardSwitcher;
import com.android.inputmethod.latin.LatinIME;
import com.yandex.passport.common.util.PassportUtils;
import ime.keyboard.InputKeyHandler;
import loading.SourceProvider;
import text.lang.LockedSingleton;

/**
 * A shrunk class that merges several kinds; kind picks which one an instance is.
 * <ul>
 * <li>0: the keyboard's key sender. The key handler builds it with itself, the service, the window
 * state's lock and the switcher: R sends a key code as a key of the keyboard sends it (the cursor
 * panel deletes and moves with it), f commits text into the editor (a pasted clip, a recognised
 * phrase).</li>
 * <li>1: the second promo's conditions, which the controller keeps (ControllerCallback id 15 reads
 * them): a the promos' stored state (settings.PromoState), b the feature flags (the secondPromo
 * flag), c the second promo's intervals in days (PromoIntervalsProvider), d the config provider
 * (the config's promo switch).</li>
 * <li>2: the layout views' SVG image loader (ImeController hands it the ".svg" urls): the maker's
 * div-layout SDK's SVG loader, which is not served to us; it loads nothing.</li>
 * <li>3: the settings screen's sign-in flow (SettingsActivity.pushMessageSubscriber): a the
 * sign-in launchers (app.prefs.SettingsState's second form), b the signed-in profile (app.http.Headers holding
 * account.flow.ProfileRepository), c the sign-in screens' theme, d the accounts' filter, activity the screen.
 * F() opens the sign-in screen (AuthAction.LOGIN), z() is the theme the other sign-in requests are made in.</li>
 * </ul>
 */
public final class r_2 implements SourceProvider {
    public final int kind;
    public final InputKeyHandler keyHandler;
    public final LatinIME service;
    public final LockedSingleton windowState;
    public final KeyboardSwitcher switcher;
    /** Kind 1's parts (see above); null for the other kinds. */
    public Object a, b, c, d;

    public r_2(int kind) {
        this.kind = kind;
        this.keyHandler = null;
        this.service = null;
        this.windowState = null;
        this.switcher = null;
    }

    /** Kind 1: the second promo's conditions. */
    public r_2(settings.PromoState a, flags.FlagStore b, app.keyboard2.PromoIntervalsProvider c, service.ConfigProvider d) {
        this(1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** Kind 3: the settings screen's sign-in flow (see above). */
    public android.app.Activity activity;

    public r_2(android.app.Activity activity, app.prefs.SettingsState a, app.http.Headers b,
            com.yandex.passport.api.PassportTheme c, com.yandex.passport.internal.entities.Filter d) {
        this(3);
        this.activity = activity;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Kind 3: opens the sign-in screen for the accounts of the filter, in the flow's theme, through the login launcher
     * that the sign-in launchers registered (RouterIntentContract type 2; its result goes to their login results).
     */
    public Object F() {
        com.yandex.passport.internal.properties.LoginPropertiesBuilder builder =
                new com.yandex.passport.internal.properties.LoginPropertiesBuilder();
        builder.setFilter((com.yandex.passport.internal.entities.Filter) d);
        builder.setTheme(z());
        builder.setSource("settings");
        ((androidx.activity.result.ActivityResultLauncher) ((app.prefs.SettingsState) a).visualizationResolutionOrLauncher)
                .launch(new com.yandex.passport.api.LoginRequest.Of(builder));
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 3: the theme of the sign-in screens. */
    public com.yandex.passport.api.PassportTheme z() {
        return (com.yandex.passport.api.PassportTheme) c;
    }

    public r_2(InputKeyHandler keyHandler, LatinIME service, LockedSingleton windowState, KeyboardSwitcher switcher) {
        this.kind = 0;
        this.keyHandler = keyHandler;
        this.service = service;
        this.windowState = windowState;
        this.switcher = switcher;
    }

    /**
     * Sends code through the key handler as a key press would: fromCurrent as its touched flag, x
     * and y the touch point (-1 when there is none), count the number of presses (the cursor panel
     * deletes count characters with code -5).
     */
    public void R(boolean fromCurrent, int code, int x, int y, int count) {
        keyHandler.onKeyInput(fromCurrent, code, x, y, count);
    }

    /**
     * Commits text into the editor at the cursor (nothing when no editor is bound). A recognised phrase (neither a
     * paste nor a panel's text) is a word of its own: a space separates it from a word that ends right before the
     * cursor, as typed words are separated.
     */
    public void f(String text, boolean finishComposing, boolean fromClipboard, boolean fromPanel) {
        InputConnection connection = service.getInputConnection();
        if (connection != null) {
            if (finishComposing) {
                connection.finishComposingText();
            }
            CharSequence before = fromClipboard || fromPanel ? null : connection.getTextBeforeCursor(1, 0);
            if (before != null && before.length() == 1 && !Character.isWhitespace(before.charAt(0))) {
                text = " " + text;
            }
            connection.commitText(text, 1);
        }
    }

    /** Kind 2 (the SDK's SVG loader is not here): no load is started. */
    @Override
    public DataSource fetchPrimary(String url, PassportUtils callback) {
        return null;
    }

    @Override
    public DataSource fetchSecondary(String url, PassportUtils callback) {
        return null;
    }
}
