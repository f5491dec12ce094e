package com.yandex.passport.internal.push;

import com.yandex.passport.sloth.SlothCoroutineScope;

import codec.CodecEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A job completion handler, picked by type: 16 reports the end of a sign-in web session
 * ("sloth_session_close", event 14) when the session scope's job completes.
 */
public final class AppMetricaPushMessageProcessor implements Function1<Throwable, Unit> {
    public final int type;
    public final Object target;

    public AppMetricaPushMessageProcessor(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (this.type) {
            case 16:
                ((SlothCoroutineScope) this.target).reporter.report(new CodecEvent(14));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("unknown handler type " + this.type);
        }
    }
}
