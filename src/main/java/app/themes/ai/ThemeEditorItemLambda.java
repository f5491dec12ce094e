/*
 * Both branches share the same ten fields, so a field's type and role depend on which constructor
 * ran. $id is a List in branch 0 but a Function1 in branch 1, and this$0 is a PaddingValues or a
 * MutableState. Each branch passes the fields to its target in exactly the order its constructor
 * received them, so a constructor and its branch must change together. Both branches set bit 0 of
 * the captured flags before w_2.E and pass the result last.
 */
package app.themes.ai;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import kotlin.Unit;
import com.yandex.passport.common.util.j_2;
import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * One class serves two restart lambdas, chosen by $r8$classId. Branch 0 calls j_2.c with a
 * PaddingValues and a theme list. Branch 1 calls j_2.a with a Y_2 state and an extra Function1.
 */
public final class ThemeEditorItemLambda implements Function2 {
    public final int $$changed;
    public final MutableState $feedbackText$delegate;
    /**
     * Holds the theme List in branch 0 or an extra Function1 in branch 1; invoke casts it back.
     */
    public final Object $id;
    public final Callback $onBack;
    public final Callback $onError;
    /**
     * Branch 0 passes it as the seventh argument, branch 1 as the first.
     */
    public final Function1 $onGenerateMore;
    public final Callback $onRetry;
    public final Callback $onThemeSelected;
    public final String $prompt;
    /**
     * Only the constructors set this, to 0 or 1; any value other than 0 takes the default branch.
     */
    public final int $r8$classId;
    /**
     * Not an outer instance: it holds a PaddingValues or a MutableState, depending on the branch.
     */
    public final Object this$0;

    public ThemeEditorItemLambda(PaddingValues settingsKey, String prompt, List list, MutableState feedbackText, Callback onBack, Callback onError, Function1 onGenerateMore, Callback onRetry, Callback onThemeSelected, int changed) {
        // $id and this$0 are stored as Object and cast back in invoke. The types given to this
        // constructor must match branch 0's casts: a List and a PaddingValues.
        this.$r8$classId = 0;
        this.this$0 = settingsKey;
        this.$prompt = prompt;
        this.$id = list;
        this.$feedbackText$delegate = feedbackText;
        this.$onBack = onBack;
        this.$onError = onError;
        this.$onGenerateMore = onGenerateMore;
        this.$onRetry = onRetry;
        this.$onThemeSelected = onThemeSelected;
        this.$$changed = changed;
    }

    /**
     * The parameters are in the same order j_2.a receives them; state goes into this$0 and
     * function1 into $id.
     */
    public ThemeEditorItemLambda(Function1 onGenerateMore, String prompt, MutableState feedbackText, MutableState state, Callback onBack, Callback onError, Function1 function1, Callback onRetry, Callback onThemeSelected, int changed) {
        this.$r8$classId = 1;
        this.$onGenerateMore = onGenerateMore;
        this.$prompt = prompt;
        this.$feedbackText$delegate = feedbackText;
        this.this$0 = state;
        this.$onBack = onBack;
        this.$onError = onError;
        this.$id = function1;
        this.$onRetry = onRetry;
        this.$onThemeSelected = onThemeSelected;
        this.$$changed = changed;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Captured flags of 4 enter w_2.E as 5. The incoming Integer is only cast and
                // null-checked.
                int changed = w_2.E(this.$$changed | 1);
                List list = (List) this.$id;
                Callback onRetry = this.$onRetry;
                Callback onThemeSelected = this.$onThemeSelected;
                j_2.c((PaddingValues) this.this$0, this.$prompt, list, this.$feedbackText$delegate, this.$onBack, this.$onError, this.$onGenerateMore, onRetry, onThemeSelected, composer, changed);
                return Unit.INSTANCE;
            }

            // Reached for classId 1, which only the second constructor sets.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = w_2.E(this.$$changed | 1);
                Callback onRetry = this.$onRetry;
                Callback onThemeSelected = this.$onThemeSelected;
                j_2.a(this.$onGenerateMore, this.$prompt, this.$feedbackText$delegate, (MutableState) this.this$0, this.$onBack, this.$onError, (Function1) this.$id, onRetry, onThemeSelected, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
