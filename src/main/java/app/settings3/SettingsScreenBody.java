/*
 * Holds a full copy of the arguments to SettingsUtils.SettingsScreenContent, plus four change-mask
 * ints. When invoked, it calls that method again with the given Composer. The constructor stores
 * every value in a field. invoke passes each mask through w_2.E, setting bit 1 on the first mask
 * beforehand, and then replays the stored values in the same order. Its second argument is never
 * read, and it returns UnitValue.INSTANCE.
 */
package app.settings3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import app.function.Callback;
import app.function.SingleArgFunction;
import app.function.TwoArgFunction;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarState;
import app.settings.compat.SettingsUtils;
import app.unit.UnitValue;
import java.util.List;
import passport.auth.AuthFailure;
import passport.auth.SettingsState;

public final class SettingsScreenBody implements TwoArgFunction {
    public final TopAppBarState modifier;
    public final LazyListState itemIndexOffset;
    public final boolean debugEnabled;
    public final String route;
    public final SettingsState settingsState;
    public final AuthFailure authFailure;
    public final State scrollState;
    public final State listState;
    public final State sheetState;
    public final State panelState;
    public final State themeState;
    public final boolean isSyncEnabled;
    public final boolean isPortrait;
    public final boolean isTablet;
    public final SingleArgFunction onNavigateBack;
    public final SingleArgFunction onPreferenceClick;
    public final SingleArgFunction onLanguageClick;
    public final SingleArgFunction onThemeClick;
    public final Callback onRouteAppearance;
    public final Callback onRouteSound;
    public final Callback onRouteKeys;
    public final Callback onRouteInput;
    public final Callback onRouteGestures;
    public final Callback onRouteTopPanel;
    public final Callback onRoutePersonalization;
    public final Callback onRouteHelp;
    public final Callback onRouteAbout;
    public final Callback onRouteDebug;
    public final Callback onRouteExperimental;
    public final Callback onRouteLanguages;
    public final Callback onSignIn;
    public final Callback onSignOut;
    public final Callback onRegister;
    public final Callback onForgotPassword;
    public final SingleArgFunction onSearch;
    public final boolean showHeader;
    public final boolean showFooter;
    public final List items;
    public final SingleArgFunction onItemClick;
    /**
     * The four masks are only read in invoke. There each is passed through w_2.E, and the first
     * also has bit 1 set beforehand.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Parameter order matches the field order and the argument order of the SettingsScreenContent
     * call in invoke. Many neighbouring parameters share a type, such as sixteen Callbacks in a
     * row, so a misplaced argument still compiles.
     */
    public SettingsScreenBody(TopAppBarState modifier, LazyListState itemIndexOffset, boolean z, String str, SettingsState settingsState, AuthFailure authFailure, State animatedState, State animatedState2, State animatedState3, State animatedState4, State animatedState5, boolean z2, boolean z3, boolean z4, SingleArgFunction function1, SingleArgFunction function12, SingleArgFunction function13, SingleArgFunction function14, Callback callback, Callback callback2, Callback callback3, Callback callback4, Callback callback5, Callback callback6, Callback callback7, Callback callback8, Callback callback9, Callback callback10, Callback callback11, Callback callback12, Callback callback13, Callback callback14, Callback callback15, Callback callback16, SingleArgFunction function15, boolean z5, boolean z6, List list, SingleArgFunction function16, int i, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.itemIndexOffset = itemIndexOffset;
        this.debugEnabled = z;
        this.route = str;
        this.settingsState = settingsState;
        this.authFailure = authFailure;
        this.scrollState = animatedState;
        this.listState = animatedState2;
        this.sheetState = animatedState3;
        this.panelState = animatedState4;
        this.themeState = animatedState5;
        this.isSyncEnabled = z2;
        this.isPortrait = z3;
        this.isTablet = z4;
        this.onNavigateBack = function1;
        this.onPreferenceClick = function12;
        this.onLanguageClick = function13;
        this.onThemeClick = function14;
        this.onRouteAppearance = callback;
        this.onRouteSound = callback2;
        this.onRouteKeys = callback3;
        this.onRouteInput = callback4;
        this.onRouteGestures = callback5;
        this.onRouteTopPanel = callback6;
        this.onRoutePersonalization = callback7;
        this.onRouteHelp = callback8;
        this.onRouteAbout = callback9;
        this.onRouteDebug = callback10;
        this.onRouteExperimental = callback11;
        this.onRouteLanguages = callback12;
        this.onSignIn = callback13;
        this.onSignOut = callback14;
        this.onRegister = callback15;
        this.onForgotPassword = callback16;
        this.onSearch = function15;
        this.showHeader = z5;
        this.showFooter = z6;
        this.items = list;
        this.onItemClick = function16;
        this.changed = i;
        this.changed2 = i2;
        this.changed3 = i3;
        this.changed4 = i4;
    }

    // Re-invokes the settings screen with the stored arguments and updated change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer)obj;
        // Bit 1 is set only on the first mask, before w_2.E. For example, changed = 6 becomes 7,
        // and changed = 7 stays 7. The other three masks go to w_2.E unchanged.
        int updatedChanged = w_2.E(changed | 1);
        int updatedChanged2 = w_2.E(changed2);
        int updatedChanged3 = w_2.E(changed3);
        int updatedChanged4 = w_2.E(changed4);
        // Passes the stored fields back in the exact order they were captured, followed by the
        // composer and the four updated masks. Adding a parameter to SettingsScreenContent means
        // adding a field, a constructor argument and a slot here, all at the same position.
        SettingsUtils.SettingsScreenContent(modifier, itemIndexOffset, debugEnabled, route, settingsState, authFailure, scrollState, listState, sheetState, panelState, themeState, isSyncEnabled, isPortrait, isTablet, onNavigateBack, onPreferenceClick, onLanguageClick, onThemeClick, onRouteAppearance, onRouteSound, onRouteKeys, onRouteInput, onRouteGestures, onRouteTopPanel, onRoutePersonalization, onRouteHelp, onRouteAbout, onRouteDebug, onRouteExperimental, onRouteLanguages, onSignIn, onSignOut, onRegister, onForgotPassword, onSearch, showHeader, showFooter, items, onItemClick, composer, updatedChanged, updatedChanged2, updatedChanged3, updatedChanged4);
        // Returned after the call, regardless of what SettingsScreenContent drew.
        return UnitValue.INSTANCE;
    }
}
