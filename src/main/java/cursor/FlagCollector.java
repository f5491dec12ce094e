package cursor;

import kotlin.Unit;

import suspending.SuspendLambda;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.util.ResultUtils;

/**
 * Mirrors the dpadCursorSwipe setting into session.fixed, which CursorMover reads.
 */
public final class FlagCollector extends SuspendLambda implements Function2 {

    public boolean value;
    public final CursorSession session;

    public FlagCollector(CursorSession session_, Continuation continuation) {
        super(2, continuation);
        this.session=session_;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        FlagCollector f = new FlagCollector(session,completion);
        f.value=((Boolean) obj).booleanValue();
        return f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy and returns Unit without suspending.
        FlagCollector c = (FlagCollector) create(((Continuation)obj2), (((Boolean)(obj)).booleanValue()));
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked before the write, so a failed result leaves fixed unchanged.
        ResultUtils.throwOnFailure(obj);
        boolean v = this.value;
        this.session.fixed = v;
        return Unit.INSTANCE;
    }
}
