/*
 * Builds clickable card content for composition, choosing one of four layouts by kind each time it
 * is invoked with a Composer and a change-flags number. Each branch either skips its group when
 * the composer reports skipping, or wraps the label in an ExperimentSearchContent lambda under a
 * fixed key and passes it, with a click callback, to CardSurface. Kind 2 and the default branch
 * wrap onClick in an ActionThunk held in the composer's remembered slot. The same wrapper instance
 * is then reused across recompositions until onClick changes. The default branch draws with
 * CardWithSpacing and only when label is non-null.
 */
package ui.dialog;

import app.compose.screens.CardSurface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import runtime.ComposableLambdaKt;
import app.screen3.ActionThunk;
import app.search.compose.ExperimentSearchContent;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ActionButton implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 pick fixed layouts, and any other value, including
     * the 3 set by the two-argument constructor, takes the default branch.
     */
    public final int kind;
    public final String label;
    public final Function0 onClick;

    /**
     * The two-argument form fixes kind at 3, so invoke always takes the default branch and emits
     * nothing when label is null.
     */
    public ActionButton(Function0 onClick, String label) {
        this.kind = 3;
        this.label = label;
        this.onClick = onClick;
    }

    public ActionButton(Function0 onClick, String label, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // In every branch p1 must be a Composer and p2 a Number, or the casts throw
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // When p2's low two bits equal 2 and composer.getSkipping() returns true, composer.skipToGroupEnd() runs
                // instead of building the card. This check is the same in every branch.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each branch passes its own fixed key to composableLambda and its own second
                    // argument to ExperimentSearchContent, 4 through 7, so the four content
                    // lambdas never share a key.
                    ComposableLambdaImpl content = ComposableLambdaKt.composableLambda(1083066349, new ExperimentSearchContent(this.label, 4), composer);
                    CardSurface.Card(this.onClick, null, false, null, null, null, content, composer, 0x30000000, 0x1fe);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambdaImpl content = ComposableLambdaKt.composableLambda(1402954677, new ExperimentSearchContent(this.label, 5), composer);
                    CardSurface.Card(this.onClick, null, false, null, null, null, content, composer, 0x30000000, 0x1fe);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Remembers the click wrapper across recompositions while onClick is unchanged
                    composer.startReplaceGroup(1301791153);
                    Function0 onClick = this.onClick;
                    boolean changed = composer.changed(onClick);
                    Object callback = composer.rememberedValue();
                    // A new ActionThunk is built only when composer.g reports that onClick changed
                    // or the slot holds Composer.Empty. Otherwise the stored instance is reused.
                    if (changed || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        callback = new ActionThunk(3, onClick);
                        composer.updateRememberedValue(callback);
                    }
                    Function0 onClick2 = (Function0) callback;
                    // endReplaceGroup must close the group opened by startReplaceGroup before the
                    // card is emitted, or the composer's group nesting is left unbalanced.
                    composer.endReplaceGroup();
                    ComposableLambdaImpl content = ComposableLambdaKt.composableLambda(-1712134302, new ExperimentSearchContent(this.label, 6), composer);
                    CardSurface.Card(onClick2, null, false, null, null, null, content, composer, 0x30000000, 0x1fe);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = this.label;
                    // With a null label the replace group and the card are both skipped, so the
                    // call returns Unit.INSTANCE without emitting anything.
                    if (label != null) {
                        composer.startReplaceGroup(2135674832);
                        Function0 onClick = this.onClick;
                        boolean changed = composer.changed(onClick);
                        Object callback = composer.rememberedValue();
                        // Same remember pattern as kind 2, but under its own group key and with
                        // ActionThunk kind 4.
                        if (changed || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            callback = new ActionThunk(4, onClick);
                            composer.updateRememberedValue(callback);
                        }
                        Function0 onClick2 = (Function0) callback;
                        composer.endReplaceGroup();
                        ComposableLambdaImpl content = ComposableLambdaKt.composableLambda(-1535326663, new ExperimentSearchContent(label, 7), composer);
                        CardSurface.CardWithSpacing(onClick2, null, false, null, null, null, androidx.compose.foundation.layout.c_2.a(2, 32), content, composer, 817889280, 0x17e);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
