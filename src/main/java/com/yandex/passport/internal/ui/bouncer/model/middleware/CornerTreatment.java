package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviMiddleware;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.bouncer.model.AccountSelected;
import com.yandex.passport.internal.ui.bouncer.model.BouncerState;
import com.yandex.passport.internal.ui.bouncer.model.OnResultEvent;
import com.yandex.passport.internal.ui.bouncer.model.Success;
import com.yandex.passport.internal.ui.domik.DomikFlag;
import com.yandex.passport.internal.util.ResultUtils;

import app.function.ThreeArgFunction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.EnumSet;

/**
 * The actor of two bouncer middlewares, chosen by actorKind. Kind 0 (UpgradeMiddleware) ends the
 * flow for a checked account: AccountSelected becomes OnResultEvent with a Success for that
 * account (its own login action, the phone number kept in the state); the Upgrader offers no
 * upgrade status here, so no upgrade step comes between. Any other kind (AccountCheckMiddleware)
 * takes the MasterAccount that MasterAccountMiddleware resolved and passes it on as
 * AccountSelected, with no badges.
 */
public final class CornerTreatment extends SuspendLambda implements ThreeArgFunction {
    public final int actorKind;
    public final MviMiddleware actorHost;
    public Object action;
    public BouncerState state;

    public CornerTreatment(MviMiddleware middleware, Continuation continuation, int actorKind) {
        super(3, continuation);
        this.actorKind = actorKind;
        this.actorHost = middleware;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance per call keeps each action and state pair apart.
        CornerTreatment actorInvoke = new CornerTreatment(this.actorHost, (Continuation) obj3, this.actorKind);
        actorInvoke.action = obj;
        actorInvoke.state = (BouncerState) obj2;
        return actorInvoke.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        switch (this.actorKind) {
            case 0: {
                MasterAccount account = ((AccountSelected) this.action).getMasterAccount();
                return new OnResultEvent(new Success(account, null, account.getLoginAction(), null, this.state.getPhoneNumber(), EnumSet.noneOf(DomikFlag.class)));
            }
            default:
                return new AccountSelected((MasterAccount) this.action, CollectionsKt.emptyList());
        }
    }
}
