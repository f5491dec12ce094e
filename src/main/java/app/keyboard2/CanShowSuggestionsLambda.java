package app.keyboard2;

import app.function.Function5;

import app.ime.TextSpan;

import app.settings2.BooleanSetting2;
import app.settings2.ObservableSetting;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.yandex.passport.internal.util.ResultUtils;

/**
 * True only when both settings are on, suggestions are not suppressed and the text is non-empty.
 */
public final class CanShowSuggestionsLambda extends SuspendLambda implements Function5 {
    public BooleanSetting2 firstFlow;
    public BooleanSetting2 secondFlow;
    public boolean isSuppressed;
    public TextSpan textSource;

    public CanShowSuggestionsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4, Object o5) {
        BooleanSetting2 firstFlow = (BooleanSetting2) o;
        BooleanSetting2 secondFlow = (BooleanSetting2) o2;
        boolean isSuppressed = ((Boolean) o3).booleanValue();
        TextSpan textRef = (TextSpan) o4;
        Continuation cont = (Continuation) o5;
        // A new instance per call keeps concurrent combinations from sharing fields.
        CanShowSuggestionsLambda lambda3 = new CanShowSuggestionsLambda(5, cont);
        lambda3.firstFlow = firstFlow;
        lambda3.secondFlow = secondFlow;
        lambda3.isSuppressed = isSuppressed;
        lambda3.textSource = textRef;
        return lambda3.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ObservableSetting firstFlow = this.firstFlow;
        ObservableSetting secondFlow = this.secondFlow;
        boolean isSuppressed = this.isSuppressed;
        TextSpan textSource = this.textSource;
        String strippedString;
        // A null from stripNulls counts the same as empty text.
        return !((Boolean) firstFlow.getValue()) || !((Boolean) secondFlow.getValue()) || isSuppressed || textSource == null || (strippedString = textSource.stripNulls()) == null || strippedString.length() <= 0 ? Boolean.FALSE : Boolean.TRUE;
    }
}
