/*
 * Adds the settings rows to a LazyListScope. The constructor captures flags, state holders and
 * callbacks. invoke then calls item once per entry, in list order. Each row gets a new
 * ComposableLambdaImpl, built with true, around a row object that holds the callbacks it needs.
 * Dividers and spacers reuse the static segments from SettingsComposables. showUpdateBanner
 * decides whether the banner row is added. showAbout decides whether the debug row and the divider
 * before it are added, and is also passed into the about row.
 */
package app.settings3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.DictionaryContentSlots;
import app.screen3.ComposableBlock;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.function.Callback;
import app.function.Function1;
import app.keyboard.compose.ContentLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import app.unit.UnitValue;
import passport.auth.SettingsState;

/**
 * Fills a LazyListScope with the settings rows in a fixed order. Each divider or spacer entry is
 * added between the rows it separates, so a row has to move together with its neighbouring
 * divider.
 */
public final class SettingsListContent implements Function1 {
    /**
     * Read only when the list is built. The update banner's content comes from updateBannerState,
     * not from this flag.
     */
    public final boolean showUpdateBanner;
    public final Callback onHelp;
    /**
     * Controls two things: it is passed into the about row's SettingsFooter, and it gates the
     * debug divider and row.
     */
    public final boolean showAbout;
    /**
     * Passed into the stories row together with storiesState. The stories item is added whether
     * this flag is true or false.
     */
    public final boolean showStories;
    public final MutableState storiesState;
    public final State updateBannerState;
    public final boolean isLoggedIn;
    public final State nameState;
    public final State emailState;
    public final State passwordState;
    public final State loadingState;
    public final Function1 onSignIn;
    public final Function1 onForgotPassword;
    public final Function1 onRegister;
    public final Function1 onSubmit;
    public final SettingsState settingsState;
    public final Function1 onImageClick;
    public final Callback onClick;
    public final Callback languageOption;
    /**
     * Passed straight to the language row's SettingsPreferenceRow next to languageOption.
     */
    public final String languageValue;
    public final Callback onThemeClick;
    public final Callback onAppearanceClick;
    public final Callback onSoundClick;
    public final Callback onKeysClick;
    public final Callback onInputClick;
    public final Callback onGesturesClick;
    public final Callback onTopPanelClick;
    public final Callback onPersonalizationClick;
    public final Callback onAboutClick;
    public final Callback onDebugTarget;
    public final Callback onDebugExtra;

    /**
     * Arguments bind by position. Fourteen are Callback, four are Function1 besides function15,
     * and five are State. Swapping two arguments of the same type still compiles but attaches a
     * handler to the wrong row.
     */
    public SettingsListContent(boolean z, Callback callback, boolean z2, boolean z3, MutableState observedFlag, State animatedState, boolean z4, State animatedState2, State animatedState3, State animatedState4, State animatedState5, Function1 function1, Function1 function12, Function1 function13, Function1 function14, SettingsState settingsState, Function1 function15, Callback callback2, Callback callback3, String str, Callback callback4, Callback callback5, Callback callback6, Callback callback7, Callback callback8, Callback callback9, Callback callback10, Callback callback11, Callback callback12, Callback callback13, Callback callback14) {
        this.showUpdateBanner = z;
        this.onHelp = callback;
        this.showAbout = z2;
        this.showStories = z3;
        this.storiesState = observedFlag;
        this.updateBannerState = animatedState;
        this.isLoggedIn = z4;
        this.nameState = animatedState2;
        this.emailState = animatedState3;
        this.passwordState = animatedState4;
        this.loadingState = animatedState5;
        this.onSignIn = function1;
        this.onForgotPassword = function12;
        this.onRegister = function13;
        this.onSubmit = function14;
        this.settingsState = settingsState;
        this.onImageClick = function15;
        this.onClick = callback2;
        this.languageOption = callback3;
        this.languageValue = str;
        this.onThemeClick = callback4;
        this.onAppearanceClick = callback5;
        this.onSoundClick = callback6;
        this.onKeysClick = callback7;
        this.onInputClick = callback8;
        this.onGesturesClick = callback9;
        this.onTopPanelClick = callback10;
        this.onPersonalizationClick = callback11;
        this.onAboutClick = callback12;
        this.onDebugTarget = callback13;
        this.onDebugExtra = callback14;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a LazyListScope, or the cast throws.
        LazyListScope preferenceScope = (LazyListScope)obj;
        // The stories row comes first. Its SettingsFooter uses index 1, while the about row's
        // SettingsFooter uses index 0.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-959188622, true, new SettingsFooter(1, storiesState, showStories));
        // In LazyListScope.item, the first argument is the item key and the second is the content
        // type. Keys must be unique within the list, so every named row has its own string.
        preferenceScope.item("stories", "stories", (kotlin.jvm.functions.Function3) composableLambda);
        if (showUpdateBanner) {
            ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(-702814387, true, new DictionaryContentSlots(2, updateBannerState));
            // Shares the "preference_with_text" content type with the regular rows, but has its
            // own key, "update_banner".
            preferenceScope.item("update_banner", "preference_with_text", (kotlin.jvm.functions.Function3) composableLambda2);
        }
        // The login form receives all four Function1 handlers, the four text and loading states,
        // and isLoggedIn, in that argument order.
        LoginForm loginForm = new LoginForm(onSignIn, onForgotPassword, onRegister, onSubmit, nameState, emailState, passwordState, loadingState, isLoggedIn);
        // The content type here is null, so this row does not share a content type with any other
        // item.
        preferenceScope.item("popular_settings", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-41375959, true, loginForm));
        // Dividers and spacers pass a null key, so the list identifies them by position. Adding or
        // removing an item before them changes which slot they occupy.
        preferenceScope.item(null, "spacer", (kotlin.jvm.functions.Function3) SettingsComposables.segment1);
        SignInItem signInItem = new SignInItem(settingsState, onImageClick, onClick);
        preferenceScope.item("sync_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(718182955, true, signInItem));
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment2);
        // SettingsPreferenceRow is built with index 0 for the language row, which receives both
        // languageOption and languageValue.
        SettingsPreferenceRow settingsPreferenceRow = new SettingsPreferenceRow(0, languageOption, languageValue);
        preferenceScope.item("language_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1477741869, true, settingsPreferenceRow));
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment3);
        // The SettingsSection indices run 4, 5, 6, 7, then 0, 1, 2, 3 down the list, so an index
        // is not the row's position. Keep each index with its callback when a row is moved.
        SettingsSection settingsSection = new SettingsSection(4, onThemeClick);
        preferenceScope.item("theme_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-2057666513, true, settingsSection));
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment4);
        SettingsSection settingsSection2 = new SettingsSection(5, onAppearanceClick);
        preferenceScope.item("appearance_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1298107599, true, settingsSection2));
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment5);
        SettingsSection settingsSection3 = new SettingsSection(6, onSoundClick);
        preferenceScope.item("sound_and_vibration_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-821122836, true, settingsSection3));
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment6);
        SettingsSection settingsSection4 = new SettingsSection(7, onKeysClick);
        preferenceScope.item("keys_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-61563922, true, settingsSection4));
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment7);
        SettingsSection settingsSection5 = new SettingsSection(0, onInputClick);
        preferenceScope.item("input_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(697994992, true, settingsSection5));
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment8);
        SettingsSection settingsSection6 = new SettingsSection(1, onGesturesClick);
        preferenceScope.item("gesture_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1457553906, true, settingsSection6));
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment9);
        SettingsSection settingsSection7 = new SettingsSection(2, onTopPanelClick);
        preferenceScope.item("top_panel_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-2077854476, true, settingsSection7));
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment10);
        SettingsSection settingsSection8 = new SettingsSection(3, onPersonalizationClick);
        preferenceScope.item("personalization_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(214622091, true, settingsSection8));
        // The help row is built before the divider below it but added after it. Only the order of
        // the item calls sets list order, not the order in which the lambdas are created.
        SettingsIconRow settingsIconRow = new SettingsIconRow(3, onHelp);
        ComposableLambdaImpl composableLambda3 = new ComposableLambdaImpl(-1680757461, true, settingsIconRow);
        // This divider uses segment15, not the next numbered segment. The divider index it wraps,
        // 6, is the only one not used elsewhere in the list.
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment15);
        // Wraps the help row's composable in a ComposableBlock with index 1 before it is added as
        // an item.
        ComposableBlock composableBlock = new ComposableBlock(1, composableLambda3);
        ComposableLambdaImpl composableLambda4 = new ComposableLambdaImpl(-1865974041, true, composableBlock);
        preferenceScope.item("help_screen", "preference_with_text", (kotlin.jvm.functions.Function3) composableLambda4);
        preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment11);
        SettingsFooter settingsFooter = new SettingsFooter(0, onAboutClick, showAbout);
        ComposableLambdaImpl composableLambda5 = new ComposableLambdaImpl(974181005, true, settingsFooter);
        preferenceScope.item("about_screen", "preference_with_text", (kotlin.jvm.functions.Function3) composableLambda5);
        // The divider sits inside the same condition as the debug row, so when showAbout is false
        // neither is added and the about row is followed directly by the spacers.
        if (showAbout) {
            preferenceScope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsComposables.segment12);
            // ContentLambda with index 8 carries both debug callbacks into the debug row.
            ContentLambda contentLambda = new ContentLambda(8, onDebugTarget, onDebugExtra);
            preferenceScope.item("debug_settings", "preference_with_text", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1184984443, true, contentLambda));
        }
        // The two closing spacers are the keyboard-dimension box (segment13) and then the
        // theme-background box (segment14).
        preferenceScope.item(null, "spacer", (kotlin.jvm.functions.Function3) SettingsComposables.segment13);
        preferenceScope.item(null, "spacer", (kotlin.jvm.functions.Function3) SettingsComposables.segment14);
        return UnitValue.INSTANCE;
    }
}
