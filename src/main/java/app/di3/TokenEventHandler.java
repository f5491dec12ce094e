/*
 * A coroutine body that copies account changes into the account component's uid. A snapshot sets
 * the uid to the text form of its id, an idle reference clears it to null, and any other
 * AccountRef leaves it unchanged. create stores the incoming reference in event, and invokeSuspend
 * then reads it from there.
 */
package app.di3;

import account.flow.AccountRef;
import account.flow.AccountSnapshot;
import account.flow.IdleRef;
import app.function.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;
import suspending.SuspendLambda;

public final class TokenEventHandler extends SuspendLambda implements Function2 {
    public final YandexKeyboardApplication application;
    public Object event;

    public TokenEventHandler(YandexKeyboardApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        TokenEventHandler tokenEventHandler = new TokenEventHandler(this.application, continuation);
        // The reference must be stored here, because invokeSuspend reads it from the field and not
        // from its parameter.
        tokenEventHandler.event = value;
        return tokenEventHandler;
    }

    @Override // app.function.Function2
    public final Object invoke(Object value, Object completion) {
        AccountRef accountRef = (AccountRef) value;
        TokenEventHandler handler = (TokenEventHandler) create((Continuation) completion, accountRef);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit, whatever the body yields.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AccountRef accountRef = (AccountRef) this.event;
        if (accountRef instanceof AccountSnapshot) {
            // String.valueOf turns the id into text, so an id of 42 is stored as "42".
            this.application.getMainComponent().getAccountComponent().setUid(String.valueOf(((AccountSnapshot) accountRef).getUid()));
        } else if (accountRef instanceof IdleRef) {
            this.application.getMainComponent().getAccountComponent().setUid(null);
        }
        return Unit.INSTANCE;
    }
}
