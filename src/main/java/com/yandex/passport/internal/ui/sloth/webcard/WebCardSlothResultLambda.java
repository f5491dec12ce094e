package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.util.ResultUtils;
import com.yandex.passport.sloth.SlothEvent;

/**
 * Logs each SlothEvent passed in. The event is not otherwise acted on.
 */
public final class WebCardSlothResultLambda extends K9.j_2 implements S9.e_2 {
    public Object result;

    public WebCardSlothResultLambda(int i, I9.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        WebCardSlothResultLambda webCardSlothResultLambda = new WebCardSlothResultLambda(2, continuation);
        webCardSlothResultLambda.result = obj;
        return webCardSlothResultLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Works on the fresh copy from g, so invocations never share result. It returns unit
        // without suspending.
        WebCardSlothResultLambda webCardSlothResultLambda = (WebCardSlothResultLambda) g((I9.f_2) obj2, (SlothEvent) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        webCardSlothResultLambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        ResultUtils.throwOnFailure(obj);
        SlothEvent slothEvent = (SlothEvent) this.result;
        // This guard avoids building the log text while logging is off.
        if (PassportLogger.INSTANCE.isEnabled()) {
            PassportLogger.logWithDefaultTag$default(null, 2, 8, "New sloth result: " + slothEvent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
