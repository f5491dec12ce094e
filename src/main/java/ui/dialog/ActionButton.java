package ui.dialog;

import app.compose.screens.CardSurface;
import app.function.Callback;
import app.function.Function2;
import runtime.ComposableLambda;
import runtime.ComposableLambdaKt;
import app.screen3.ActionThunk;
import app.search.compose.ExperimentSearchContent;
import androidx.compose.runtime.p_2;
import kotlin.Unit;

/**
 * Renders a card whose content is ExperimentSearchContent built from the label. Kinds 0, 1 and 2
 * use content tags 4, 5 and 6. Any other kind uses tag 7 and CardWithSpacing.
 */
public final class ActionButton implements Function2 {
    public final int kind;
    public final String label;
    public final Callback onClick;

    /**
     * This constructor fixes kind at 3, which falls into the default branch.
     */
    public ActionButton(Callback onClick, String label) {
        this.kind = 3;
        this.label = label;
        this.onClick = onClick;
    }

    public ActionButton(Callback onClick, String label, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) p1;
                // When p2's low two bits equal 2 and composer.x() returns true, composer.N() runs
                // instead of building the card. This check is the same in every branch.
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    ComposableLambda content = ComposableLambdaKt.composableLambda(1083066349, new ExperimentSearchContent(this.label, 4), composer);
                    CardSurface.Card(this.onClick, null, false, null, null, null, content, composer, 0x30000000, 0x1fe);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    ComposableLambda content = ComposableLambdaKt.composableLambda(1402954677, new ExperimentSearchContent(this.label, 5), composer);
                    CardSurface.Card(this.onClick, null, false, null, null, null, content, composer, 0x30000000, 0x1fe);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Remembers the click wrapper across recompositions while onClick is unchanged
                    composer.T(1301791153);
                    Callback onClick = this.onClick;
                    boolean changed = composer.g(onClick);
                    Object callback = composer.H();
                    // A new ActionThunk is built only when composer.g reports that onClick changed
                    // or the slot holds l_2.a. Otherwise the stored instance is reused.
                    if (changed || callback == androidx.compose.runtime.l_2.a) {
                        callback = new ActionThunk(3, onClick);
                        composer.e0(callback);
                    }
                    Callback onClick2 = (Callback) callback;
                    // Closes the group opened by T(1301791153). The two calls must stay paired.
                    composer.p(false);
                    ComposableLambda content = ComposableLambdaKt.composableLambda(-1712134302, new ExperimentSearchContent(this.label, 6), composer);
                    CardSurface.Card(onClick2, null, false, null, null, null, content, composer, 0x30000000, 0x1fe);
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    String label = this.label;
                    // A null label renders nothing. The group is opened only inside this branch,
                    // so T and p stay balanced on both paths.
                    if (label != null) {
                        composer.T(2135674832);
                        Callback onClick = this.onClick;
                        boolean changed = composer.g(onClick);
                        Object callback = composer.H();
                        if (changed || callback == androidx.compose.runtime.l_2.a) {
                            callback = new ActionThunk(4, onClick);
                            composer.e0(callback);
                        }
                        Callback onClick2 = (Callback) callback;
                        composer.p(false);
                        ComposableLambda content = ComposableLambdaKt.composableLambda(-1535326663, new ExperimentSearchContent(label, 7), composer);
                        // Unlike the other kinds, this call adds the c_2.a(2, 32) argument and
                        // uses different flag words.
                        CardSurface.CardWithSpacing(onClick2, null, false, null, null, null, androidx.compose.foundation.layout.c_2.a(2, 32), content, composer, 817889280, 0x17e);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
