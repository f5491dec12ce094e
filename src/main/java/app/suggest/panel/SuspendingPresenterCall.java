/*
 * Continuation state for the presenter's suspending handleInputText, keeping the presenter, two
 * TextSpan values and a String across a suspension. invokeSuspend stores the resumed result and
 * re-enters handleInputText with this object and a null first argument.
 */
package app.suggest.panel;

import app.ime.TextSpan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingPresenterCall extends ContinuationImpl {
    public SuggestPanelPresenter L$0;
    public TextSpan L$1;
    public String L$2;
    public TextSpan L$3;
    public int label;
    public Object result;
    public final SuggestPanelPresenter this$0;

    public SuspendingPresenterCall(SuggestPanelPresenter suggestPanelPresenter, Continuation continuation) {
        super(continuation);
        this.this$0 = suggestPanelPresenter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, while the lower bits keep the resume point, following the
        // Kotlin continuation convention.
        this.label |= Integer.MIN_VALUE;
        return SuggestPanelPresenter.handleInputText(this.this$0, null, this);
    }
}
