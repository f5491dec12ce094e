/*
 * Three composable bodies for a settings screen, chosen by kind, built from one shared state
 * holder and three content callbacks. Kind 0 lays out a padded lazy list whose content is a
 * ListContentLambda remembered across recompositions. Kind 1 puts a FlagToggleContent, titled from
 * a string resource, in a scaffold with no inset sides. Any other kind puts a
 * PopularSettingsContent in a scaffold with bottom insets. In every kind the same four captured
 * values pass unchanged into the content object that kind builds.
 */
package app.fenladex;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import lambda.LambdaFactory;
import app.flags.FlagToggleContent;
import app.function.Callback;
import app.function.Function1;
import app.function.ThreeArgFunction;
import app.editor.compose.WindowInsetsSides;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import math.ArrayUtils;
import scaffold.ScaffoldHelpers;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function3 {

    /**
     * 0 selects the list, 1 the flag-toggle scaffold, and any other value the
     * PopularSettingsContent scaffold.
     */
    public final int kind;
    /**
     * Passed to the content object of every kind. In kind 0 it must hold the List that
     * ListContentLambda reads.
     */
    public final MutableState stateHolder;
    public final Function1 bodyContent;
    public final Callback headerContent;
    public final Function1 footerContent;

    /** As the keypress settings page builds it, with Kotlin function values (wrapped in the project's function types). */
    public ScreenContentLambda(MutableState stateHolder, kotlin.jvm.functions.Function1 bodyContent, kotlin.jvm.functions.Function0 headerContent,
            kotlin.jvm.functions.Function1 footerContent, int kind) {
        // Each Kotlin function is wrapped by a method reference to its invoke. The null checks
        // keep a null as null, because a method reference on null throws NullPointerException as
        // soon as it is evaluated.
        this(stateHolder, bodyContent == null ? null : (Function1) bodyContent::invoke, headerContent == null ? null : (Callback) headerContent::invoke,
                footerContent == null ? null : (Function1) footerContent::invoke, kind);
    }

    public ScreenContentLambda(MutableState stateHolder, Function1 bodyContent, Callback headerContent, Function1 footerContent, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.bodyContent = bodyContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int flags = ((Number) p3).intValue();

                // Only the 0x11 bits count: 16 or 48, with the composer skipping, jumps to the
                // group end, while 17 always draws.
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                Modifier modifier = Modifier.Companion;
                // This value goes to c_2.k three times, with 0.0F between its first and second
                // use.
                float space400 = 32.0F;

                modifier = androidx.compose.foundation.layout.c_2.k(modifier, space400, 0.0F, space400, space400, 2);

                // Groups the remember logic below. This start must stay paired with
                // endReplaceGroup.
                composer.startReplaceableGroup(1671395710);
                // Each changed() call compares its value with the one stored in the previous
                // composition and records the new one. All four must run on every pass and in the
                // same order, so the stored values line up.
                boolean stateChanged = composer.changed(stateHolder);
                boolean contentChanged = composer.changed(bodyContent);
                boolean headerChanged = composer.changed(headerContent);
                boolean footerChanged = composer.changed(footerContent);

                Object contentLambda = composer.rememberedValue();
                // A new ListContentLambda is made and stored only when one of the four captured
                // values changed or composer.rememberedValue() returned Composer.Empty. Otherwise the stored one is
                // reused, so the same list lambda is passed on across passes.
                if (stateChanged | contentChanged | headerChanged | footerChanged || contentLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Built again only after a change or on the first composition, when
                    // rememberedValue returned Empty. Otherwise the stored instance is passed on,
                    // so the list keeps the same content lambda.
                    contentLambda = new ListContentLambda(stateHolder, bodyContent, headerContent, footerContent);
                    composer.updateRememberedValue(contentLambda);
                }

                composer.endReplaceGroup();

                // r_2.a receives the padded modifier, the remembered list lambda and the composer.
                // Its other parameters get null or false.
                com.yandex.passport.internal.util.r_2.a(
                    modifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Function1) contentLambda,
                    composer,
                    6,
                    0x1FE
                );

                return Unit.INSTANCE;
            }

            case 1: {
                LazyItemScope innerScaffoldPadding = (LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int flags = ((Number) p3).intValue();

                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The title is read on every pass and captured by the FlagToggleContent built
                // below.
                String titleText = ArrayUtils.getString(2132017444, composer);
                WindowInsetsSides side = WindowInsetsSides.NONE;

                FlagToggleContent scaffoldContent = new FlagToggleContent(
                        stateHolder,
                        bodyContent,
                        headerContent,
                        titleText,
                        footerContent
                );

                // A new FlagToggleContent is built on each pass and handed to
                // LambdaFactory.remember under key 2026628593.
                ScaffoldHelpers.scaffold(
                        null,
                        side,
                        0.0F,
                        LambdaFactory.remember(2026628593, scaffoldContent, composer),
                        composer,
                        0xC30,
                        5
                );

                return Unit.INSTANCE;
            }

            default: {
                LazyItemScope innerScaffoldPadding = (LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int flags = ((Number) p3).intValue();

                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // Bottom insets here, against NONE in kind 1. Apart from this, the two scaffolds
                // differ only in their content and their remember key.
                WindowInsetsSides side = WindowInsetsSides.BOTTOM;

                PopularSettingsContent scaffoldContent = new PopularSettingsContent(
                        stateHolder,
                        bodyContent,
                        headerContent,
                        footerContent,
                        2
                );

                ScaffoldHelpers.scaffold(
                        null,
                        side,
                        0.0F,
                        LambdaFactory.remember(-1505042790, scaffoldContent, composer),
                        composer,
                        0xC30,
                        5
                );

                return Unit.INSTANCE;
            }
        }
    }
}
