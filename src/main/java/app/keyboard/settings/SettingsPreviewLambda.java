/*
 * Holds the drawing code for six small list items in one Function3, and the kind field chooses
 * among them. Kinds 0, 2 and 3 call UiHelpers.renderDivider. Kinds 1 and 4 draw a modifier sized
 * by a fixed 16 or by KeyboardUiUtils.getDimensionDp, and kind 5 draws a ThemeDataHolder for the
 * current theme. Every case reads the flags the same way and skips the group only when bit 0x10 is
 * set, bit 0x01 is clear and the composer is skipping. The six public singletons are the instances
 * SettingsLambdas wraps.
 */
package app.keyboard.settings;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import app.function.ThreeArgFunction;
import paint.PaintUtils;
import app.keyboard.util.KeyboardUiUtils;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.helpers.UiHelpers;
import app.ui.layout.ThemeDataHolder;
import app.ui.layout.ThemeResolver;
import app.ui.layout.ThemeStore;
import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;

// Content of the divider and spacer items in the voice settings list; kind selects the variant.
public final class SettingsPreviewLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed per instance; the public constructor accepts any int without checking it.
     */
    public final int kind;

    // Pre-instantiated instances for each kind
    public static final SettingsPreviewLambda KIND_ZERO  = new SettingsPreviewLambda(0);
    public static final SettingsPreviewLambda KIND_ONE   = new SettingsPreviewLambda(1);
    public static final SettingsPreviewLambda KIND_TWO   = new SettingsPreviewLambda(2);
    public static final SettingsPreviewLambda KIND_THREE = new SettingsPreviewLambda(3);
    public static final SettingsPreviewLambda KIND_FOUR  = new SettingsPreviewLambda(4);
    public static final SettingsPreviewLambda KIND_FIVE  = new SettingsPreviewLambda(5);

    public SettingsPreviewLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the arguments to LazyItemScope, Composer and Number, so any other type throws
     * ClassCastException. Every kind returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        // Only cases 1 and 4 use modifier; unit is the value every branch returns.
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LazyItemScope layoutScope = (LazyItemScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                // flags & 0x11 keeps only bits 0x10 and 0x01, so the test holds only for 0x10 with
                // 0x01 clear: flags 16 or 18 pass, while 17 or 0 fail.
                boolean unchanged = (flags & 0x11) == 16;
                // Same outcome as the nested form in the other cases: N() runs only when the test
                // holds and composer.getSkipping() is true. Otherwise the divider is drawn.
                if (!unchanged || !composer.getSkipping()) {
                    // Passes null as the first argument and 0 as the change flags, the same call
                    // that cases 2 and 3 make.
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope layoutScope = (LazyItemScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 0x11) == 16) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                    } else {
                        // The size argument is the constant 16, so this item has the same size on
                        // every composition, unlike case 4.
                        PaintUtils.draw(composer, d_2.c(modifier, 16));
                    }
                } else {
                    PaintUtils.draw(composer, d_2.c(modifier, 16));
                }
                return unit;
            }
            // Cases 2 and 3 run the same code as case 0 and differ only in which singleton, and so
            // which SettingsLambdas field, reaches them.
            case 2: {
                LazyItemScope layoutScope = (LazyItemScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 0x11) == 16) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.renderDivider(null, composer, 0);
                    }
                } else {
                    UiHelpers.renderDivider(null, composer, 0);
                }
                return unit;
            }
            case 3: {
                LazyItemScope layoutScope = (LazyItemScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 0x11) == 16) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.renderDivider(null, composer, 0);
                    }
                } else {
                    UiHelpers.renderDivider(null, composer, 0);
                }
                return unit;
            }
            case 4: {
                LazyItemScope layoutScope = (LazyItemScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 0x11) == 16) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                    } else {
                        // The size comes from KeyboardUiUtils.getDimensionDp(composer), read again
                        // on each composition that is not skipped, instead of a fixed 16.
                        PaintUtils.draw(composer, d_2.c(modifier, KeyboardUiUtils.getDimensionDp(composer)));
                    }
                } else {
                    PaintUtils.draw(composer, d_2.c(modifier, KeyboardUiUtils.getDimensionDp(composer)));
                }
                return unit;
            }
            // Runs for kind 5 and also for any kind outside 0 to 4, since no value is rejected.
            default: { // case 5
                LazyItemScope layoutScope = (LazyItemScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 0x11) == 16) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                    } else {
                        WeakHashMap cache = ThemeStore.cache;
                        // Resolves the theme store from the composer on every pass that draws and
                        // wraps its theme in a fresh ThemeDataHolder before drawing. The branch
                        // below repeats these steps when the bit test fails.
                        ThemeStore themeStore = ThemeResolver.resolve(composer);
                        ThemeDataHolder dataHolder = new ThemeDataHolder(themeStore.theme);
                        PaintUtils.draw(composer, dataHolder);
                    }
                } else {
                    WeakHashMap cache = ThemeStore.cache;
                    ThemeStore themeStore = ThemeResolver.resolve(composer);
                    ThemeDataHolder dataHolder = new ThemeDataHolder(themeStore.theme);
                    PaintUtils.draw(composer, dataHolder);
                }
                return unit;
            }
        }
    }
}
