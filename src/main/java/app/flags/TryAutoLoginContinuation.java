package app.flags;

import app.settings2.BaseSetting;
import app.settings2.Setting;

import com.yandex.passport.internal.util.r_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.SpanCopier;

/**
 * The combine step of the flags screen's last-edited flag (ItemsViewModel pairs the resolved flag
 * with the search text through it): the flag stays while the search is empty or blank, or while its
 * name or description contains the trimmed search text, ignoring case (ItemFilter's rule for the
 * lists); otherwise the screen shows none (null). Kind 0 is the only one built.
 */
public final class TryAutoLoginContinuation extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public Object flag;
    public String query;

    public TryAutoLoginContinuation(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object flagArg, Object queryArg, Object continuationArg) {
        TryAutoLoginContinuation step = new TryAutoLoginContinuation(3, (Continuation) continuationArg, this.kind);
        step.flag = flagArg;
        step.query = (String) queryArg;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        Object flag = this.flag;
        String query = this.query;
        if (flag == null || query == null || SpanCopier.isBlank(query)) {
            return flag;
        }
        String trimmed = SpanCopier.trim(query).toString();
        Setting source = ((BaseSetting) flag).getSource();
        if (SpanCopier.contains(source.getName(), trimmed, true) || SpanCopier.contains(source.getSummary(), trimmed, true)) {
            return flag;
        }
        return null;
    }
}
