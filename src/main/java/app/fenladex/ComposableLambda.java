/*
 * Renders one of thirty settings and theme-editor row bodies through Compose, choosing the body by
 * kind. Each body casts first and second to the types its kind expects, so whoever builds the
 * object must pair the kind with matching payloads; a mismatch fails with ClassCastException only
 * when the lambda is invoked. Every branch checks the change bits and the composer's skipping
 * flag, then either skips its group or emits its row, and returns Unit either way. Kinds 3, 4 and
 * 5 keep a callback in the composer's remembered slot across recompositions and build a new one
 * only on first composition or when their keys change.
 */
package app.fenladex;

import app.compose.screens.ColorPalette;
import app.compose.screens.LabelComposable;
import app.compose.screens.ColorPaletteLocal;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;

// One composable lambda class shared by several call sites; kind selects the body.
public final class ComposableLambda implements app.function.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own body, and any other value,
     * 29 included, runs the default TextStyleFull text-color body.
     */
    public final int kind;
    /**
     * First payload, cast at invoke time. For example, it is a MutableState holding an IndexedList
     * for kind 0, an IndexedList of labels for 1, a Function2 for 2, an icon Integer for 6, and
     * from kind 7 on a state object whose field feeds the row.
     */
    public final Object first;
    /**
     * Second payload, mostly the action the row reports to. It is a Callback, Function1 or
     * Function2 for the early kinds, a ThemeEditorAction for color rows, a ThemeColorAdapter for
     * toggle and choice rows, and the label String for kind 6.
     */
    public final Object second;

    /**
     * Stores the three values without any checks; nothing confirms that first and second fit kind
     * until invoke runs.
     */
    public ComposableLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Receives the Composer and the change bits boxed as a Number, and casts both without checks;
     * the skip guard in each branch reads only the low two bits. Every branch ends by returning
     * Unit.INSTANCE, whichever kind ran and whether or not it skipped.
     */
    @Override
    public final Object invoke(Object composerRef, Object changedBits) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    // Nothing changed and skipping is allowed: reuse the previous composition.
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The painter is loaded on every pass that is not skipped, before the
                        // emptiness check, so the icon does not depend on the list state.
                        androidx.compose.ui.graphics.painter.Painter icon = com.yandex.passport.internal.util.r_2.N(2131231463, 0, composer);
                        // The same CompositionLocal is consumed once for the background and again
                        // inside whichever branch picks the text color.
                        CompositionLocal local = ColorPaletteLocal.local;
                        long background = ColorPalette.background((ColorScheme) composer.consume(local));
                        State state = (MutableState) this.first;
                        long color;
                        // Reading state.getValue() during composition subscribes this row to the
                        // MutableState, so any change to the list recomposes it.
                        if (((util.view.IndexedList) state.getValue()).isEmpty()) {
                            // Each color branch opens a replaceable group with its own key, so
                            // switching between an empty and a non-empty list swaps whole groups
                            // instead of mismatching slots. Every start call must stay paired with
                            // its end call.
                            composer.startReplaceableGroup(-53908069);
                            // With an empty list the text color is the palette's onSurfaceVariant;
                            // a non-empty list takes primary instead.
                            color = ColorPalette.onSurfaceVariant((ColorScheme) composer.consume(local));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-53906119);
                            color = ColorPalette.primary((ColorScheme) composer.consume(local));
                            composer.endReplaceGroup();
                        }
                        // The list is read a second time to choose between two string resources,
                        // so the text and the color always follow the same emptiness test. second
                        // is passed through unchanged as the Callback.
                        app.util3.CommonUtils.subtitledText(icon, background, color, math.ArrayUtils.getString(((util.view.IndexedList) state.getValue()).isEmpty() ? 2132017677 : 2132017672, composer),
                                (app.function.Callback) this.second, null, null, null, null, composer, 0, 480);
                    }
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only element 0 of first is read, cast to String, and any further
                        // elements are ignored. second is forwarded unchanged as a Function1.
                        com.yandex.passport.internal.ui.a_2.f((String) ((util.view.IndexedList) this.first).get(0), (app.function.Function1) this.second, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.function.Callback callback = (app.function.Callback) this.second;
                        // Both payloads are forwarded as they are: first as the Function2 and
                        // second as the Callback.
                        app.ui.swipe.SwipeRecorderUi.SwipeRecorderScreen((app.function.Function2) this.first, callback, composer, 6);
                    }
                    return core.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ((appinfo.AppInfo) this.first).getClass();
                        // The getClass() calls on first and second only force a
                        // NullPointerException when either is null; neither value is otherwise
                        // read. The version code and the version strings below are fixed
                        // constants.
                        long versionCode = 31020900;
                        ((appinfo.BuildInfo) this.second).getClass();
                        // formatDebugInfo receives the same version code twice and the same
                        // version-name string twice.
                        String debugInfo = helpers.CommonUtils.formatDebugInfo(null, versionCode, "102.9", versionCode, "102.9", "1.0.17069403");
                        // The remembered-callback lookup sits in its own replaceable group, so its
                        // slot position stays stable from one pass to the next.
                        composer.startReplaceableGroup(-1750794285);
                        // A new ValueFactory(17) is built and stored with e0 only when H() returns
                        // the Composer.Empty marker; otherwise the object from H() is used as is.
                        Object value = composer.rememberedValue();
                        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            value = new app.settings2.ValueFactory(17);
                            composer.updateRememberedValue(value);
                        }
                        // No key is compared here, so the ValueFactory built on the first pass is
                        // the one every later pass reuses as the Callback.
                        app.function.Callback callback = (app.function.Callback) value;
                        composer.endReplaceGroup();
                        // debugInfo is rebuilt on every pass, while the callback stays the
                        // remembered one.
                        com.yandex.passport.internal.i.g(debugInfo, callback, null, null, composer, 48, 12);
                    }
                    return core.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-845063730);
                        settings.ComponentHolder holder = (settings.ComponentHolder) this.second;
                        // changedInstance compares the holder by reference, so a different
                        // ComponentHolder object forces a new binding even if it is equal to the
                        // old one.
                        boolean changed = composer.changedInstance(holder);
                        Object value = composer.rememberedValue();
                        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The binding wraps the holder's back method as a no-argument action;
                            // the name and signature strings identify that target.
                            app.compose.VoidActionBinding binding = new app.compose.VoidActionBinding(0, holder, settings.ComponentHolder.class, "back", "back$preference_release()V", 0, 7);
                            composer.updateRememberedValue(binding);
                            value = binding;
                        }
                        kotlin.reflect.KFunction descriptor = (kotlin.reflect.KFunction) value; // reflection2.FunctionDescriptor's library type
                        composer.endReplaceGroup();
                        // The remembered value must work both as a KFunction and as a Callback;
                        // either cast throws ClassCastException if it does not.
                        app.function.Callback callback = (app.function.Callback) descriptor;
                        // first supplies the scroll behavior, and the back action is the only
                        // callback passed.
                        app.keyboard.util.KeyboardUiUtils.TitleSection((TopAppBarScrollBehavior) this.first, callback, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(133278456);
                        app.function.Function2 action = (app.function.Function2) this.second;
                        // changed compares with equals, unlike the reference check that
                        // changedInstance does in kind 4.
                        boolean changedAction = composer.changed(action);
                        app.keys.LookupKey key = (app.keys.LookupKey) this.first;
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // the composer records both keys and its slot positions stay the same
                        // whichever one changed. With ||, a changed action would skip recording
                        // the key.
                        boolean changed = changedAction | composer.changed(key);
                        Object value = composer.rememberedValue();
                        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The adapter binds action and key together and is rebuilt whenever
                            // either one changes; for example, a new key with the same action
                            // still yields a fresh adapter.
                            value = new app.flags.CallbackAdapter(2, action, key);
                            composer.updateRememberedValue(value);
                        }
                        app.function.Function1 listener = (app.function.Function1) value;
                        composer.endReplaceGroup();
                        // key is passed both as the row's own argument and, through the adapter,
                        // to the listener.
                        com.yandex.passport.internal.i.b(key, listener, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The modifier is built from the constant 40 on every pass and is not
                        // remembered.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.ui.Modifier.Companion, 40);
                        // first is an icon Integer turned into a vector through
                        // rememberImageVector, and second is the label text.
                        LabelComposable.iconLabel(app.util2.AndroidUtils.rememberImageVector((Integer) this.first, 6, composer), (String) this.second, modifier, 0L, composer, 384, 8);
                    }
                    return core.Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unlike the toggle rows from kind 9 on, this call passes a second string
                        // resource where those pass null, takes nightAvailable from the
                        // ScreenState as its value, and uses 0 instead of 48.
                        com.yandex.passport.internal.h_2.c(math.ArrayUtils.getString(2132017696, composer), math.ArrayUtils.getString(2132017695, composer),
                                ((app.keyboard.style.ScreenState) this.first).nightAvailable, (kotlin.jvm.functions.Function1) this.second, null, composer, 0, 16);
                    }
                    return core.Unit.INSTANCE;
                }
            case 8:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 8 starts the color rows: a label resource, one color field of first
                        // and the ThemeEditorAction go to j_2.k. Kinds 10, 14, 17, 19, 20, 22, 25,
                        // 27 and the default have the same shape with other fields.
                        com.yandex.passport.common.util.j_2.k(math.ArrayUtils.getString(2132017690, composer), ((app.style3.BackgroundSettingsState) this.first).color,
                                (app.screen3.ThemeEditorAction) this.second, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 9 starts the toggle rows, which pass null as the second text and
                        // use the values 48 and 16. Kinds 12, 13, 16, 18, 21, 24, 26 and 28 have
                        // the same shape with other fields.
                        com.yandex.passport.internal.h_2.c(math.ArrayUtils.getString(2132017708, composer), null, ((app.style3.BackgroundSettingsState) this.first).enabled,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, composer, 48, 16);
                    }
                    return core.Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the same color-row shape as kind 8, reading accentColor from the
                        // same BackgroundSettingsState type.
                        com.yandex.passport.common.util.j_2.k(math.ArrayUtils.getString(2132017743, composer), ((app.style3.BackgroundSettingsState) this.first).accentColor,
                                (app.screen3.ThemeEditorAction) this.second, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 11:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 11 starts the choice rows, which go to s_2.k with two nulls after
                        // the adapter. Kinds 15 and 23 share this shape for fontChoice.
                        com.yandex.passport.data.network.core.s_2.k(math.ArrayUtils.getString(2132017719, composer), ((app.style3.BackgroundSettingsState) this.first).selection,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 12:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // first is a ThemeFlags here rather than a BackgroundSettingsState, and
                        // its visible field feeds the row.
                        com.yandex.passport.internal.h_2.c(math.ArrayUtils.getString(2132017727, composer), null, ((app.style3.ThemeFlags) this.first).visible,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, composer, 48, 16);
                    }
                    return core.Unit.INSTANCE;
                }
            case 13:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kinds 13 to 20 all cast first to TextStyleConfig, so the caller must
                        // pass that type for each of them.
                        com.yandex.passport.internal.h_2.c(math.ArrayUtils.getString(2132017804, composer), null, ((app.style3.TextStyleConfig) this.first).underline,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, composer, 48, 16);
                    }
                    return core.Unit.INSTANCE;
                }
            case 14:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // colorValue feeds the color row, and edits go to the ThemeEditorAction
                        // held in second.
                        com.yandex.passport.common.util.j_2.k(math.ArrayUtils.getString(2132017803, composer), ((app.style3.TextStyleConfig) this.first).colorValue,
                                (app.screen3.ThemeEditorAction) this.second, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 15:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This uses the same label resource as kind 23, so the font row shows the
                        // same text for TextStyleConfig and TextStyleBasic.
                        com.yandex.passport.data.network.core.s_2.k(math.ArrayUtils.getString(2132017728, composer), ((app.style3.TextStyleConfig) this.first).fontChoice,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 16:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the bold toggle for TextStyleConfig; kind 24 renders the same
                        // field of TextStyleBasic under a different label resource.
                        com.yandex.passport.internal.h_2.c(math.ArrayUtils.getString(2132017712, composer), null, ((app.style3.TextStyleConfig) this.first).bold,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, composer, 48, 16);
                    }
                    return core.Unit.INSTANCE;
                }
            case 17:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the shadowColor row; kind 25 renders the TextStyleBasic
                        // counterpart with its own label resource.
                        com.yandex.passport.common.util.j_2.k(math.ArrayUtils.getString(2132017713, composer), ((app.style3.TextStyleConfig) this.first).shadowColor,
                                (app.screen3.ThemeEditorAction) this.second, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 18:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the italic toggle; kind 26 is the TextStyleBasic counterpart
                        // with a different label resource.
                        com.yandex.passport.internal.h_2.c(math.ArrayUtils.getString(2132017729, composer), null, ((app.style3.TextStyleConfig) this.first).italic,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, composer, 48, 16);
                    }
                    return core.Unit.INSTANCE;
                }
            case 19:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the outlineColor row; kind 27 reuses this exact label resource
                        // for TextStyleBasic.
                        com.yandex.passport.common.util.j_2.k(math.ArrayUtils.getString(2132017731, composer), ((app.style3.TextStyleConfig) this.first).outlineColor,
                                (app.screen3.ThemeEditorAction) this.second, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 20:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // highlightColor has no TextStyleBasic counterpart among these kinds.
                        com.yandex.passport.common.util.j_2.k(math.ArrayUtils.getString(2132017686, composer), ((app.style3.TextStyleConfig) this.first).highlightColor,
                                (app.screen3.ThemeEditorAction) this.second, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 21:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kinds 21 to 27 all cast first to TextStyleBasic.
                        com.yandex.passport.internal.h_2.c(math.ArrayUtils.getString(2132017720, composer), null, ((app.style3.TextStyleBasic) this.first).enabled,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, composer, 48, 16);
                    }
                    return core.Unit.INSTANCE;
                }
            case 22:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the textColor row; the default branch renders the TextStyleFull
                        // text color under another label resource.
                        com.yandex.passport.common.util.j_2.k(math.ArrayUtils.getString(2132017723, composer), ((app.style3.TextStyleBasic) this.first).textColor,
                                (app.screen3.ThemeEditorAction) this.second, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 23:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        com.yandex.passport.data.network.core.s_2.k(math.ArrayUtils.getString(2132017728, composer), ((app.style3.TextStyleBasic) this.first).fontChoice,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 24:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        com.yandex.passport.internal.h_2.c(math.ArrayUtils.getString(2132017724, composer), null, ((app.style3.TextStyleBasic) this.first).bold,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, composer, 48, 16);
                    }
                    return core.Unit.INSTANCE;
                }
            case 25:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        com.yandex.passport.common.util.j_2.k(math.ArrayUtils.getString(2132017722, composer), ((app.style3.TextStyleBasic) this.first).shadowColor,
                                (app.screen3.ThemeEditorAction) this.second, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 26:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        com.yandex.passport.internal.h_2.c(math.ArrayUtils.getString(2132017725, composer), null, ((app.style3.TextStyleBasic) this.first).italic,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, composer, 48, 16);
                    }
                    return core.Unit.INSTANCE;
                }
            case 27:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        com.yandex.passport.common.util.j_2.k(math.ArrayUtils.getString(2132017731, composer), ((app.style3.TextStyleBasic) this.first).outlineColor,
                                (app.screen3.ThemeEditorAction) this.second, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            case 28:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 28 and the default are the only branches that read TextStyleFull,
                        // and 28 shows its enabled toggle.
                        com.yandex.passport.internal.h_2.c(math.ArrayUtils.getString(2132017738, composer), null, ((app.style3.TextStyleFull) this.first).enabled,
                                (app.keyboard.style.ThemeColorAdapter) this.second, null, composer, 48, 16);
                    }
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
                    if ((((Number) changedBits).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This runs for kind 29 and for any kind not listed above, so a stray kind
                        // value still casts first to TextStyleFull and throws ClassCastException
                        // if first is another type.
                        com.yandex.passport.common.util.j_2.k(math.ArrayUtils.getString(2132017737, composer), ((app.style3.TextStyleFull) this.first).textColor,
                                (app.screen3.ThemeEditorAction) this.second, null, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
        }
    }
}
