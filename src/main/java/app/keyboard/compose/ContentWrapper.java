/*
 * Captures the arguments of one of two composable calls so they can be replayed later as a
 * Function2 of Composer and Integer returning Unit. Each constructor fixes kind and stores its
 * arguments in shared, loosely typed fields. invoke casts those fields back to the types that
 * constructor took and forwards them with the Composer it receives. flags and changedBits mean
 * different things for the two kinds, so the constructor used must match the branch that reads the
 * fields.
 */
package app.keyboard.compose;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import androidx.compose.ui.Modifier;

import app.spinner.HsvColor;

import layout.ContentStyle;
import layout.ContentLayout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.function.Callback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/// ContentWrapper is a lambda wrapper class
/// Implements Function2<Composer, Integer, Unit> (Compose lambda)
/// Re-invokes one of two composable functions with the captured arguments
public final class ContentWrapper implements Function2 {
    public final int kind;  // selects which composable function is invoked
    
    // Captured arguments - set from constructor
    public final Object subject;
    public final Object firstOption;
    public final Object secondOption;
    /**
     * Declared as Function so it can hold a ComposableLambdaImpl for kind 0 or a Function1 for
     * kind 1; secondContent works the same way, and the option fields are Object for the same
     * reason.
     */
    public final Function firstContent;
    public final Function secondContent;
    public final String label;
    public final Callback onConfirm;
    public final Callback onCancel;
    /**
     * For kind 0 this is the bit field whose lowest bit is forced on at replay; for kind 1 it is a
     * plain int argument passed through unchanged.
     */
    public final int flags;
    public final int changedBits;
    
    /// Constructor for kind=0
    /// Parameters: Modifier, ContentStyle, ContentLayout, String, Callback, Callback, ComposableLambdaImpl, ComposableLambdaImpl, int, int
    public ContentWrapper(
            Modifier subject, ContentStyle firstOption, ContentLayout secondOption,
            String label, Callback onConfirm, Callback onCancel,
            ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent,
            int flags, int changedBits) {
        this.kind = 0;
        this.subject = subject;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.label = label;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.flags = flags;
        this.changedBits = changedBits;
    }
    
    /// Constructor for kind=1
    /// Parameters: HsvColor, String, int, Function1, Function1, Function1, Function1, Callback, Callback, int
    public ContentWrapper(
            HsvColor subject, String label, int flags,
            Function1 firstOption, Function1 secondOption, Function1 firstContent, Function1 secondContent,
            Callback onConfirm, Callback onCancel,
            int changedBits) {
        this.kind = 1;
        this.subject = subject;
        this.label = label;
        this.flags = flags;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedBits = changedBits;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and then discarded; replay relies only on the captured
        // bit fields, so the caller's value has no effect.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        
        switch (kind) {
            case 0:
                // The casts must match the kind 0 constructor's parameter types, or a
                // ClassCastException surfaces here rather than at construction. For example, flags
                // 4 becomes 5 after the OR.
                androidx.appcompat.app.a_2.e((Modifier) subject, (ContentStyle) firstOption, (ContentLayout) secondOption,
                        label, onConfirm, onCancel,
                        (ComposableLambdaImpl) firstContent, (ComposableLambdaImpl) secondContent,
                        composer, w_2.E(flags | 1), changedBits);
                break;
                
            case 1:
                // Here changedBits, not flags, gets its lowest bit set, so 6 becomes 7; flags
                // travels unchanged as the third positional argument.
                com.yandex.passport.data.network.core.d_2.d((HsvColor) subject, label, flags, (Function1) firstOption, (Function1) secondOption, (Function1) firstContent, (Function1) secondContent, onConfirm, onCancel, composer, w_2.E(changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
