/*
 * Makes a given Uid the current account. create stores the Uid argument, invoke builds a fresh
 * instance and runs its body at once, and the body turns the Uid into SetCurrentAccountProperties
 * and hands them to the listener held by the SettingsState.
 */
package account.flow;

import app.function.Function2;
import app.limits.ResultListener;
import app.prefs.SettingsState;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.SetCurrentAccountProperties;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SetCurrentAccountAction extends SuspendLambda implements Function2 {
    public Object uidArgument;
    public final SettingsState settingsState;

    public SetCurrentAccountAction(SettingsState settingsState, Continuation continuation) {
        super(2, continuation);
        this.settingsState = settingsState;
    }

    @Override // continuations.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        SetCurrentAccountAction addAction = new SetCurrentAccountAction(settingsState, continuation);
        // The argument goes into a field because invokeSuspend takes only the resume value and
        // must read the Uid from here.
        addAction.uidArgument = obj;
        return addAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Uid first argument fails here with ClassCastException, before any properties are
        // built.
        SetCurrentAccountAction addAction = (SetCurrentAccountAction) create((Continuation) obj2, (Uid) obj);
        Unit unit = Unit.INSTANCE;
        addAction.invokeSuspend(unit);
        return unit;
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        Uid uid = (Uid) uidArgument;
        com.yandex.passport.internal.properties.f_2 propertiesBuilder = new com.yandex.passport.internal.properties.f_2();
        propertiesBuilder.b(uid);
        // The listener is cast to ResultListener on each call; any other listener type throws
        // ClassCastException after the properties are built.
        SetCurrentAccountProperties setCurrentAccountProperties = com.yandex.passport.internal.h_2.s(propertiesBuilder);
        ((ResultListener) settingsState.listener).onResult(setCurrentAccountProperties);
        return Unit.INSTANCE;
    }
}
