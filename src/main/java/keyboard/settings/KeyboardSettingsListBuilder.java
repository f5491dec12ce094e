/*
 * Fills a lazy list with keyboard appearance preferences in a fixed top-to-bottom order: a
 * portrait block, a landscape block, text scale, the one-hand group, then closing spacers. Each
 * orientation block adds a height slider whose variant depends on isPercentMode, then a
 * system-paddings switch. Only while that switch's stored value is false does it add horizontal
 * and vertical padding sliders. The one-hand group adds a gesture-preview switch when the stored
 * one-hand value is true, and a navigation-background switch when oneHandActive is true. Each
 * setting row pairs a string key and content type with a ComposableLambda wrapping a content
 * object built from the captured state, range, reader and writer.
 */
package keyboard.settings;

import app.compose.ComposableLambda;
import kotlin.Unit;
import app.function.Callback;
import kotlin.jvm.functions.Function1;
import app.keyboard4.LazyValue;
import app.layout.PreferenceScope;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.ranges.IntProgression;

import androidx.compose.runtime.MutableState;

/**
 * Implements Function1 so it can serve as a lazy list builder. invoke must receive a
 * LazyListScope, or its first cast throws before any item is added.
 */
public final class KeyboardSettingsListBuilder implements Function1 {
    public final FlagProvider isPercentMode;
    /**
     * These three states are read through value() in invoke and decide which rows are added;
     * oneHandModeEnabled is also handed to OneHandedModeItem. The other states are only passed
     * into row contents.
     */
    public final MutableState portraitSystemPaddingsEnabled;
    public final MutableState landscapeSystemPaddingsEnabled;
    public final MutableState oneHandModeEnabled;
    /**
     * A plain boolean fixed at construction. It gates the navigation-background row and is passed
     * to the gesture-preview and one-hand row contents, so those rows follow a new value only when
     * a new builder is made.
     */
    public final boolean oneHandActive;

    public final MutableState portraitHeightState;
    public final IntProgression portraitHeightRange;
    public final Function1 portraitHeightReader;
    public final Callback portraitHeightWriter;
    public final MutableState portraitPercentState;
    public final IntProgression portraitPercentRange;
    public final Function1 portraitPercentReader;
    public final Callback portraitPercentWriter;
    public final MutableState portraitSystemPaddingsState;
    public final Function1 portraitSystemPaddingsReader;

    public final MutableState portraitHorizontalState;
    public final Function1 portraitHorizontalReader;
    public final Callback portraitHorizontalWriter;
    public final MutableState portraitVerticalState;
    public final Function1 portraitVerticalReader;
    public final Callback portraitVerticalWriter;
    public final MutableState landscapePercentState;
    public final IntProgression landscapePercentRange;
    public final Function1 landscapePercentReader;
    public final Callback landscapePercentWriter;
    public final MutableState landscapeHeightState;
    public final Function1 landscapeHeightReader;
    public final Callback landscapeHeightWriter;
    public final MutableState landscapeSystemPaddingsState;
    public final Function1 landscapeSystemPaddingsReader;

    public final MutableState landscapeHorizontalState;
    public final Function1 landscapeHorizontalReader;
    public final Callback landscapeHorizontalWriter;
    public final MutableState landscapeVerticalState;
    public final Function1 landscapeVerticalReader;
    public final Callback landscapeVerticalWriter;
    public final MutableState textScaleState;
    public final Function1 textScaleReader;
    public final Callback textScaleWriter;
    public final MutableState oneHandState;
    public final Function1 oneHandReader;
    public final MutableState gesturePreviewState;
    public final Function1 gesturePreviewReader;
    public final MutableState navigationBackgroundState;
    public final Function1 navigationBackgroundReader;

    /**
     * The constructor takes portraitPercentRange as its seventh parameter and portraitHeightRange
     * as its eleventh, the reverse of the field order above, so callers must pass the two ranges
     * by these positions.
     */
    public KeyboardSettingsListBuilder(FlagProvider isPercentMode, MutableState portraitSystemPaddingsEnabled, MutableState landscapeSystemPaddingsEnabled, MutableState oneHandModeEnabled, boolean oneHandActive, MutableState portraitHeightState, IntProgression portraitPercentRange, Function1 portraitHeightReader, Callback portraitHeightWriter, MutableState portraitPercentState, IntProgression portraitHeightRange, Function1 portraitPercentReader, Callback portraitPercentWriter, MutableState portraitSystemPaddingsState, Function1 portraitSystemPaddingsReader, MutableState portraitHorizontalState, Function1 portraitHorizontalReader, Callback portraitHorizontalWriter, MutableState portraitVerticalState, Function1 portraitVerticalReader, Callback portraitVerticalWriter, MutableState landscapePercentState, IntProgression landscapePercentRange, Function1 landscapePercentReader, Callback landscapePercentWriter, MutableState landscapeHeightState, Function1 landscapeHeightReader, Callback landscapeHeightWriter, MutableState landscapeSystemPaddingsState, Function1 landscapeSystemPaddingsReader, MutableState landscapeHorizontalState, Function1 landscapeHorizontalReader, Callback landscapeHorizontalWriter, MutableState landscapeVerticalState, Function1 landscapeVerticalReader, Callback landscapeVerticalWriter, MutableState textScaleState, Function1 textScaleReader, Callback textScaleWriter, MutableState oneHandState, Function1 oneHandReader, MutableState gesturePreviewState, Function1 gesturePreviewReader, MutableState navigationBackgroundState, Function1 navigationBackgroundReader) {
        this.isPercentMode = isPercentMode;
        this.portraitSystemPaddingsEnabled = portraitSystemPaddingsEnabled;
        this.landscapeSystemPaddingsEnabled = landscapeSystemPaddingsEnabled;
        this.oneHandModeEnabled = oneHandModeEnabled;
        this.oneHandActive = oneHandActive;
        this.portraitHeightState = portraitHeightState;
        this.portraitPercentRange = portraitPercentRange;
        this.portraitHeightReader = portraitHeightReader;
        this.portraitHeightWriter = portraitHeightWriter;
        this.portraitPercentState = portraitPercentState;
        this.portraitHeightRange = portraitHeightRange;
        this.portraitPercentReader = portraitPercentReader;
        this.portraitPercentWriter = portraitPercentWriter;
        this.portraitSystemPaddingsState = portraitSystemPaddingsState;
        this.portraitSystemPaddingsReader = portraitSystemPaddingsReader;
        this.portraitHorizontalState = portraitHorizontalState;
        this.portraitHorizontalReader = portraitHorizontalReader;
        this.portraitHorizontalWriter = portraitHorizontalWriter;
        this.portraitVerticalState = portraitVerticalState;
        this.portraitVerticalReader = portraitVerticalReader;
        this.portraitVerticalWriter = portraitVerticalWriter;
        this.landscapePercentState = landscapePercentState;
        this.landscapePercentRange = landscapePercentRange;
        this.landscapePercentReader = landscapePercentReader;
        this.landscapePercentWriter = landscapePercentWriter;
        this.landscapeHeightState = landscapeHeightState;
        this.landscapeHeightReader = landscapeHeightReader;
        this.landscapeHeightWriter = landscapeHeightWriter;
        this.landscapeSystemPaddingsState = landscapeSystemPaddingsState;
        this.landscapeSystemPaddingsReader = landscapeSystemPaddingsReader;
        this.landscapeHorizontalState = landscapeHorizontalState;
        this.landscapeHorizontalReader = landscapeHorizontalReader;
        this.landscapeHorizontalWriter = landscapeHorizontalWriter;
        this.landscapeVerticalState = landscapeVerticalState;
        this.landscapeVerticalReader = landscapeVerticalReader;
        this.landscapeVerticalWriter = landscapeVerticalWriter;
        this.textScaleState = textScaleState;
        this.textScaleReader = textScaleReader;
        this.textScaleWriter = textScaleWriter;
        this.oneHandState = oneHandState;
        this.oneHandReader = oneHandReader;
        this.gesturePreviewState = gesturePreviewState;
        this.gesturePreviewReader = gesturePreviewReader;
        this.navigationBackgroundState = navigationBackgroundState;
        this.navigationBackgroundReader = navigationBackgroundReader;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope preferenceScope = (LazyListScope) scope;

        // Titles, dividers and spacers reuse shared NavigationRowContent values. Only the setting
        // rows create new content objects on each invoke.
        preferenceScope.item("portrait", "block_title", NavigationRowContent.portraitTitle);

        // isPercentMode is read once here and once more for the landscape block. In each block
        // exactly one of the two height keys is added, so the list never holds both variants of
        // the same orientation.
        if (((Boolean) this.isPercentMode.get()).booleanValue()) {
            preferenceScope.item("portrait_keyboard_height_percent_scale", "preference_with_slider_in_dialog", new ComposableLambda(-2131605780, new KeyboardHeightItemContent(this.portraitHeightState, this.portraitPercentRange, this.portraitHeightReader, this.portraitHeightWriter, 0), true));
        } else {
            preferenceScope.item("portrait_keyboard_height_scale", "preference_with_slider_in_dialog", new ComposableLambda(-554350155, new KeyboardHeightItemContent(this.portraitPercentState, this.portraitHeightRange, this.portraitPercentReader, this.portraitPercentWriter, 1), true));
        }

        // Dividers and spacers pass null as their key to item$default, while every setting and
        // title row uses its own string key. Keys in a lazy list must be unique, so a new row
        // needs a key not used anywhere in this builder.
        PreferenceScope.item$default(preferenceScope, null, "divider", NavigationRowContent.portraitHeightDivider, 1);

        // The system-paddings flag is read once, and that one value both feeds the switch row
        // (negated) and decides whether the manual padding rows follow, so the switch and the rows
        // below always agree within one build.
        boolean portraitSystemPaddings = ((Boolean) ((LazyValue) this.portraitSystemPaddingsEnabled.getValue()).value()).booleanValue();
        preferenceScope.item("portrait_system_paddings", "preference_with_switch", new ComposableLambda(-516076471, new DebugItemContent(!portraitSystemPaddings, this.portraitSystemPaddingsState, this.portraitSystemPaddingsReader, 1), true));

        // manual paddings are only offered while the system paddings are off
        if (!portraitSystemPaddings) {
            PreferenceScope.item$default(preferenceScope, null, "divider", NavigationRowContent.portraitSystemPaddingsDivider, 1);
            preferenceScope.item("portrait_horizontal_padding", "preference_with_slider_in_dialog", new ComposableLambda(648254746, new SettingsItemContent(this.portraitHorizontalState, this.portraitHorizontalReader, this.portraitHorizontalWriter, 2), true));
            PreferenceScope.item$default(preferenceScope, null, "divider", NavigationRowContent.portraitHorizontalPaddingDivider, 1);
            preferenceScope.item("portrait_vertical_padding", "preference_with_slider_in_dialog", new ComposableLambda(239766812, new SettingsItemContent(this.portraitVerticalState, this.portraitVerticalReader, this.portraitVerticalWriter, 3), true));
        }

        preferenceScope.item("landscape", "block_title", NavigationRowContent.landscapeTitle);

        if (((Boolean) this.isPercentMode.get()).booleanValue()) {
            preferenceScope.item("landscape_keyboard_height_percent_scale", "preference_with_slider_in_dialog", new ComposableLambda(-910947484, new KeyboardHeightItemContent(this.landscapePercentState, this.landscapePercentRange, this.landscapePercentReader, this.landscapePercentWriter, 2), true));
        } else {
            preferenceScope.item("landscape_keyboard_height_scale", "preference_with_slider_in_dialog", new ComposableLambda(-1291747347, new KeyboardHeightItemContent(this.landscapeHeightState, this.portraitHeightRange, this.landscapeHeightReader, this.landscapeHeightWriter, 3), true));
        }

        PreferenceScope.item$default(preferenceScope, null, "divider", NavigationRowContent.landscapeHeightDivider, 1);

        // Same pattern as the portrait block with the landscape state. Example: a stored value of
        // true adds the switch row with false passed in, and skips both padding rows and their two
        // dividers.
        boolean landscapeSystemPaddings = ((Boolean) ((LazyValue) this.landscapeSystemPaddingsEnabled.getValue()).value()).booleanValue();
        preferenceScope.item("landscape_system_paddings", "preference_with_switch", new ComposableLambda(1272671436, new DebugItemContent(!landscapeSystemPaddings, this.landscapeSystemPaddingsState, this.landscapeSystemPaddingsReader, 2), true));

        if (!landscapeSystemPaddings) {
            PreferenceScope.item$default(preferenceScope, null, "divider", NavigationRowContent.landscapeSystemPaddingsDivider, 1);
            preferenceScope.item("landscape_horizontal_padding", "preference_with_slider_in_dialog", new ComposableLambda(-1022558180, new SettingsItemContent(this.landscapeHorizontalState, this.landscapeHorizontalReader, this.landscapeHorizontalWriter, 4), true));
            PreferenceScope.item$default(preferenceScope, null, "divider", NavigationRowContent.landscapeHorizontalPaddingDivider, 1);
            preferenceScope.item("landscape_vertical_padding", "preference_with_slider_in_dialog", new ComposableLambda(-1431046114, new SettingsItemContent(this.landscapeVerticalState, this.landscapeVerticalReader, this.landscapeVerticalWriter, 0), true));
        }

        // The text scale row and everything after it up to the one-hand checks are added in every
        // build, whatever the orientation flags hold.
        PreferenceScope.item$default(preferenceScope, null, "spacer", NavigationRowContent.textScaleSpacer, 1);

        preferenceScope.item("text_scale_preference", "preference_with_slider_in_dialog", new ComposableLambda(-398141490, new SettingsItemContent(this.textScaleState, this.textScaleReader, this.textScaleWriter, 1), true));

        PreferenceScope.item$default(preferenceScope, null, "divider", NavigationRowContent.textScaleDivider, 1);

        // The one-hand switch is always added. Its content receives the oneHandModeEnabled state
        // itself, while the check below reads that state's current value.
        preferenceScope.item("one_hand_mode_enabled", "preference_with_switch", new ComposableLambda(-2068954416, new OneHandedModeItem(this.oneHandModeEnabled, this.oneHandActive, this.oneHandState, this.oneHandReader), true));

        // Example: a stored value of true with oneHandActive false adds a divider and the
        // gesture-preview row, but not the navigation-background row.
        if (((Boolean) ((LazyValue) this.oneHandModeEnabled.getValue()).value()).booleanValue()) {
            PreferenceScope.item$default(preferenceScope, null, "divider", NavigationRowContent.oneHandModeDivider, 1);
            preferenceScope.item("pref_gesture_preview_trail", "preference_with_switch", new ComposableLambda(-1857964643, new DebugItemContent(this.oneHandActive, this.gesturePreviewState, this.gesturePreviewReader, 0), true));
        }

        // This check does not depend on the one above. With a stored one-hand value of false and
        // oneHandActive true, only the navigation-background row and its divider are added.
        if (this.oneHandActive) {
            PreferenceScope.item$default(preferenceScope, null, "divider", NavigationRowContent.gesturePreviewDivider, 1);
            // SettingsItemContent2 takes its int first and the reader before the state, unlike the
            // other content classes here, which take the state first and the int last.
            preferenceScope.item("pref_set_navigation_background", "preference_with_switch", new ComposableLambda(1601596190, new SettingsItemContent2(0, this.navigationBackgroundReader, this.navigationBackgroundState), true));
        }

        // Two spacers close the list in every build, after all conditional rows.
        PreferenceScope.item$default(preferenceScope, null, "spacer", NavigationRowContent.bottomSpacer, 1);
        PreferenceScope.item$default(preferenceScope, null, "spacer", NavigationRowContent.trailingSpacer, 1);
        return Unit.INSTANCE;
    }
}
