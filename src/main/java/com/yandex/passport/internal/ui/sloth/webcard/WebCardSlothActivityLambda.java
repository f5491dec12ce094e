/*
 * Suspend lambda that passes each SlothUiData it receives to the SlothUiModel reached through the
 * activity's component and UI slothComponent, then returns Unit. invoke makes a fresh copy via
 * create, stores the data in it and runs it at once.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.internal.util.ResultUtils;
import com.yandex.passport.sloth.ui.SlothUiData;
import com.yandex.passport.sloth.ui.SlothUiModel;

public final class WebCardSlothActivityLambda extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WebCardSlothActivity activity;
    /**
     * Set by create from the first argument; read back in invokeSuspend as the UI data to apply.
     */
    public Object event;

    public WebCardSlothActivityLambda(WebCardSlothActivity webCardSlothActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = webCardSlothActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        WebCardSlothActivityLambda webCardSlothActivityLambda = new WebCardSlothActivityLambda(this.activity, continuation);
        webCardSlothActivityLambda.event = obj;
        return webCardSlothActivityLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that isn't SlothUiData throws ClassCastException before any update.
        WebCardSlothActivityLambda webCardSlothActivityLambda = (WebCardSlothActivityLambda) create((kotlin.coroutines.Continuation) obj2, (SlothUiData) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        webCardSlothActivityLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, so the model isn't updated.
        ResultUtils.throwOnFailure(obj);
        // The model comes from a kotlin.Lazy on every call; only the first access creates it.
        SlothUiData slothUiData = (SlothUiData) this.event;
        ((SlothUiModel) this.activity.getComponent().getUi().slothComponent.getLazyFactory.getValue()).update(slothUiData);
        return kotlin.Unit.INSTANCE;
    }
}
