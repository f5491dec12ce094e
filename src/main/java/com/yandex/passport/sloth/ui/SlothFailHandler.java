/*
 * Handles a failure in a coroutine-style call. onFail logs the flag, then either runs
 * DefaultSlothProvider.instanceOne through CommandPerformers.perform when runInNative is true, or
 * reports a FailureState through CommandPerformers.report when it is false.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.sloth.CommandPerformers;
import com.yandex.passport.sloth.DefaultSlothProvider;
import com.yandex.passport.sloth.FailureState;
import com.yandex.passport.sloth.WebAmEventReporter;
import com.yandex.passport.sloth.data.SlothParams;

public final class SlothFailHandler {

    public final WebAmEventReporter interactor;
    public final SlothParams params;
    public final CommandPerformers processor;

    public SlothFailHandler(final WebAmEventReporter interactor, final CommandPerformers processor, final SlothParams params) {
        this.interactor = interactor;
        this.processor = processor;
        this.params = params;
    }

    public final Object onFail(final boolean runInNative, final kotlin.coroutines.Continuation continuation) {
        if (PassportLogger.INSTANCE.isEnabled()) {
            PassportLogger.log(null, 2, 8, "onFail " + runInNative);
        }
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Exactly one of the two calls runs; in the report branch runInNative is always false, so
        // the state built is FailureState(true, false).
        if (runInNative) {
            final Object d = this.processor.perform(DefaultSlothProvider.instanceOne, continuation);
            // Returning the COROUTINE_SUSPENDED marker passes the suspension up to the caller,
            // which resumes through the continuation; any other result means the call finished,
            // and Unit is returned.
            if (d == coroutineSuspended) {
                return d;
            }
        } else {
            final Object b2 = this.processor.report(new FailureState(true, runInNative), continuation);
            if (b2 == coroutineSuspended) {
                return b2;
            }
        }
        return unit;
    }
}
