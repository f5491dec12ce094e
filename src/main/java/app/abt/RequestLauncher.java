/*
 * Starts a single asynchronous experiments request and reports the outcome to a ResultCallback.
 * start first cancels any running job and reads two identifiers from the analytics sink, keeping
 * the one the mode needs. It adds the current account's login when the profile state is a
 * snapshot. It then builds an ExperimentsRequest with the source name, the attempt limit and the
 * client context. Success and error both go to AbtConfigConsumer with this launcher and the
 * callback, and job holds the task until cancel clears it.
 */
package app.abt;

import account.flow.AccountRef;
import account.flow.AccountSnapshot;
import account.flow.ProfileRepository;
import analytics.AnalyticsSink;
import async.AsyncTask2;
import app.di.Context2;
import app.experiments.ExperimentsRequest;
import app.launch.Launchable;
import app.launch.ResultCallback;
import inject.ValueSupplier;
import screen.KeyValue;

public final class RequestLauncher implements Launchable {
    public final ValueSupplier accountProvider;
    public final ValueSupplier configProvider;
    /**
     * Replaced on every start and cleared by cancel, so at most one request is tracked at a time.
     */
    public AsyncTask2 job;
    public final int attemptLimit;
    public final boolean preferLogin;
    public final String sourceName;
    public final ValueSupplier uidProvider;
    public final ValueSupplier clientProvider;
    public final ValueSupplier logProvider;

    public RequestLauncher(int i, boolean z, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, String str) {
        this.attemptLimit = i;
        this.preferLogin = z;
        this.accountProvider = valueSupplier;
        this.uidProvider = valueSupplier2;
        this.clientProvider = valueSupplier3;
        this.logProvider = valueSupplier4;
        this.configProvider = valueSupplier5;
        this.sourceName = str;
    }

    @Override
    public final void cancel() {
        AsyncTask2 asyncTask2 = this.job;
        if (asyncTask2 != null) {
            asyncTask2.cancel();
        }
        this.job = null;
    }

    @Override
    public final void start(ResultCallback resultCallback) {
        // Cancels the earlier request before this one replaces it in job.
        cancel();
        final AnalyticsSink analyticsSink2 = (AnalyticsSink) this.accountProvider.get();
        final String userId = analyticsSink2.getUserId();
        final String appVersion = analyticsSink2.getAppVersion();
        // the identifier required by the chosen mode has to be present, otherwise nothing is requested
        KeyValue uid = null;
        // With preferLogin set, only a non-empty userId counts and the pair is (userId, null).
        // Otherwise only a non-empty appVersion counts and the pair is (userId, appVersion). For
        // example, preferLogin false with userId null and appVersion "x" gives (null, "x").
        if (this.preferLogin && userId != null) {
            if (userId.length() != 0) {
                uid = new KeyValue(            userId, this.preferLogin ? null : appVersion);
            }
        } else if (!this.preferLogin && appVersion != null && appVersion.length() != 0) {
            final String str = this.preferLogin ? null : appVersion;
            uid = new KeyValue(            userId, str);
        }
        if (uid == null) {
            // Reports false synchronously, and job stays null because cancel just cleared it.
            resultCallback.onResult(false);
            return;
        }
        // Any account state other than an AccountSnapshot sends a null login.
        final AccountRef accountRef = (AccountRef) ((ProfileRepository) this.configProvider.get()).stateFlowCopy.getValue();
        String selectedAccountName = null;
        if ((accountRef instanceof AccountSnapshot)) {
            selectedAccountName = ((AccountSnapshot) accountRef).getLogin();
        }
        final AsyncTask2 async = AsyncTask2.of(new ExperimentsRequest(uid.language, uid.region, selectedAccountName, this.sourceName, this.attemptLimit, (Context2) this.clientProvider.get()));
        // Both handlers are attached before the task is stored and started; the trailing 0 or 1
        // separates the success path from the error path.
        async.onSuccess(new AbtConfigConsumer(this, resultCallback, 0));
        async.onError(new AbtConfigConsumer(this, resultCallback, 1));
        this.job = async;
        async.start();
    }
}
