/*
 * Builds one of four objects from a shared DictionaryComponents, picked by the id passed in.
 * DictionaryComponents wraps each instance in a ConfigLazy, which calls invoke() when that value
 * is needed. Ids 0 to 2 build a profile repository, a metrics reporter and a consent controller;
 * every other id initializes SyncService and returns a new one.
 */
package app.di3;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import account.flow.ProfileRepository;
import analytics.appmetrica.DelegatingMetricsReporter;
import app.consent.ConsentController;
import app.jallezo.RecognizerFactory;
import app.jallezo.SessionIdProvider;
import app.speech.SyncService;
import condition.ContextCondition;
import app.function.Callback;
import analytics.appmetrica.RtmUserAgent;

public final class DependencyFactory implements Callback {
    public final DictionaryComponents components;
    public final int id;

    public DependencyFactory(DictionaryComponents dictionaryComponents, int i) {
        this.id = i;
        this.components = dictionaryComponents;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                DictionaryComponents dictionaryComponents = this.components;
                // The two ContextCondition objects differ only in their int argument, 1 then 0.
                // The repository is scoped to the lifecycle of the whole process, not to any
                // single screen.
                return new ProfileRepository(dictionaryComponents.context, LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), new ContextCondition(dictionaryComponents.context, 1), new ContextCondition(dictionaryComponents.context, 0));
            case 1:
                DictionaryComponents dictionaryComponents2 = this.components;
                // The user agent is assembled again from the device's build fields on each
                // invocation and wrapped for the reporter.
                return new DelegatingMetricsReporter(dictionaryComponents2.context, new RtmUserAgent(dictionaryComponents2.userAgent()));
            case 2:
                DictionaryComponents dictionaryComponents3 = this.components;
                return new ConsentController(dictionaryComponents3.context, dictionaryComponents3.httpClient);
            default:
                DictionaryComponents dictionaryComponents4 = this.components;
                // environment.get() must yield a SessionIdProvider or the cast throws. Its install
                // id goes to the static SyncService.initialize call, which runs before the
                // SyncService constructor.
                String installId = ((SessionIdProvider) dictionaryComponents4.environment.get()).getInstallId();
                Context context = dictionaryComponents4.context;
                SyncService.initialize(context, installId);
                return new SyncService(new RecognizerFactory(context, dictionaryComponents4.preferences, dictionaryComponents4.httpClient));
        }
    }
}
