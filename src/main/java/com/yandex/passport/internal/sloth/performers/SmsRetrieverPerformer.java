/*
 * Waits for an SMS code. perform registers a local broadcast receiver for the SMS_CODE_RECEIVED
 * action, starts SmsRetriever, and returns the result of jobWaitingContinuation.F for the caller's
 * continuation. The object passed to B holds this performer and the registered receiver.
 * receiverLazy supplies the LocalBroadcastManager shared with SmsReceiverCollector.
 */
package com.yandex.passport.internal.sloth.performers;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.yandex.passport.common.coroutine.DispatcherProvider;
import com.yandex.passport.data.network.LambdaDispatcher;
import com.yandex.passport.internal.analytics.WebAmReporter;
import com.yandex.passport.internal.report.DispatchingLambda;
import com.yandex.passport.internal.smsretriever.SmsRetriever;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.data.SlothParams;

public final class SmsRetrieverPerformer implements CommandPerformer {
    public final WebAmReporter analytics;
    public final Context context;
    public final DispatcherProvider dispatcher;
    public final kotlin.Lazy receiverLazy;
    public final SmsRetriever smsRetriever;

    public SmsRetrieverPerformer(Context context,
                                 SmsRetriever smsRetriever,
                                 WebAmReporter analytics,
                                 DispatcherProvider dispatcher) {
        this.context = context;
        this.smsRetriever = smsRetriever;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        DispatchingLambda dispatchingLambda = new DispatchingLambda(1, this);
        // The Lazy defers creating the value until the first getValue call, and kotlin.LazyKt.lazy
        // is synchronized by default, so concurrent first calls share one instance.
        this.receiverLazy = kotlin.LazyKt.lazy(dispatchingLambda);
    }

    @Override
    public Object perform(SlothParams params, Object data, Continuation context) {
        // The caller's Job is read from the coroutine context; CoroutineContext.get returns null
        // when the context has none.
        kotlinx.coroutines.Job coroutineContextElement = (kotlinx.coroutines.Job) context.getContext().get(kotlinx.coroutines.Job.Key);

        ga.r_2 jobWaitingContinuation = new ga.r_2(true);
        jobWaitingContinuation.V(coroutineContextElement);
        Mi.h_2 passportBroadcastReceiver = new Mi.h_2(5, new Cb.d_2(21, this, jobWaitingContinuation));
        ((LocalBroadcastManager) receiverLazy.getValue()).registerReceiver(passportBroadcastReceiver, new IntentFilter("com.yandex.passport.internal.SMS_CODE_RECEIVED"));
        // The receiver passed to B below is the one registered here, so that handler can
        // unregister it.
        smsRetriever.start();
        jobWaitingContinuation.B(new LambdaDispatcher(6, this, passportBroadcastReceiver));
        return jobWaitingContinuation.F(context);
    }
}
