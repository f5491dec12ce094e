package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.util.ResultUtils;
import com.yandex.passport.sloth.SlothRequest;

/**
 * Handles each SlothRequest only by logging it. Nothing else is done with the request.
 */
public final class WebCardCommandRequestLambda extends K9.j_2 implements S9.e_2 {
    public Object commandRequest;

    public WebCardCommandRequestLambda(int i, I9.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        WebCardCommandRequestLambda webCardCommandRequestLambda = new WebCardCommandRequestLambda(2, continuation);
        webCardCommandRequestLambda.commandRequest = obj;
        return webCardCommandRequestLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs k immediately and returns unit while ignoring k's result, so this never suspends.
        WebCardCommandRequestLambda webCardCommandRequestLambda = (WebCardCommandRequestLambda) g((I9.f_2) obj2, (SlothRequest) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        webCardCommandRequestLambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        ResultUtils.throwOnFailure(obj);
        SlothRequest slothRequest = (SlothRequest) this.commandRequest;
        // The check comes first so the message string is built only when logging is enabled.
        if (PassportLogger.INSTANCE.isEnabled()) {
            PassportLogger.logWithDefaultTag$default(null, 2, 8, "New sloth commandRequest: " + slothRequest);
        }
        return kotlin.Unit.INSTANCE;
    }
}
