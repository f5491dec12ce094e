/*
 * Continuation for LanguageHelper.emit. On resume it stores the result and sets the sign bit of
 * label to mark a resumed call, then re-enters emit with itself.
 */
package app.language;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LanguageHelper helper;

    public SuspendContinuation(LanguageHelper languageHelper, Continuation continuation) {
        super(continuation);
        this.helper = languageHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.helper.emit(null, this);
    }
}
