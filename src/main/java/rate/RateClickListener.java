/*
 * Click listener for the rating prompt, whose action selects between two flows. Action 0 opens the
 * app's store page; any other action opens a feedback URL. Both read the selected rating, call
 * close on the RatePresenter held in the presenter's SharedStateHolder, start a view intent,
 * launch RateClickedTask on the repository's scope without waiting for it, and report a "rate"
 * event with the rating under "open_market" or "open_feedback".
 */
package rate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.android.inputmethod.latin.LatinIME;

import feedback.FeedbackLinkProvider;

import coroutines2.CoroutineLauncher;

import app.inject.SharedStateHolder;

import java.util.Iterator;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import app.metrics.EventReporter;

import ratedata.RateClickedTask;
import app.rate.RateRepository;
import ratedata.RateRepositoryImpl;

import ru.yandex.androidkeyboard.rate.RateView;


import strings.StringConcat;

import u.f_2;
import u.u_2;

public final class RateClickListener implements View.OnClickListener
{
    /**
     * 0 selects the store flow; every other value selects the feedback flow.
     */
    public final int action;
    public final RateView rateView;
    public final RateContract presenter;

    public RateClickListener(RateView view, RateContract presenter, int action) {
        this.action = action;
        this.rateView = view;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // Read into a local before close runs, and boxed later as the event value.
                int rating = this.rateView.selectedRating;
                SharedStateHolder helper = ((RatePresenter) presenter).presenterHelper;
                ((RatePresenter) helper.appContext).close();
                SharedStateHolder environment = (SharedStateHolder) helper.state;
                Context context = (LatinIME) environment.appContext;
                String packageName = context.getPackageName();
                // A market URI naming the app's own package; the same intent object is later made
                // explicit if a store handler is found.
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + packageName));
                // Lists every activity that can handle the market URI; flags 0 applies no extra
                // filtering.
                Iterator<ResolveInfo> iterator = context.getPackageManager().queryIntentActivities(intent, 0).iterator();
                // Prefer the Play Store app; fall back to the web page when it is not installed.
                while (true) {
                    // Reached when the list is exhausted without a store match, including when it
                    // is empty, so the web page opens instead.
                    if (!iterator.hasNext()) {
                        String url = StringConcat.concatTwo("https://play.google.com/store/apps/details?id=", packageName);
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268468224));
                        break;
                    }
                    ResolveInfo info = iterator.next();
                    // Handlers from any package other than com.android.vending are skipped.
                    if (!info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                        continue;
                    }
                    ActivityInfo activityInfo = info.activityInfo;
                    ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName,
                            activityInfo.name);
                    intent.addFlags(268435456);
                    intent.addFlags(2097152);
                    intent.addFlags(67108864);
                    // Setting the component makes the intent go to that store activity alone, with
                    // no chooser.
                    intent.setComponent(name);
                    context.startActivity(intent);
                    // The first matching handler wins; any later entries are not examined.
                    break;
                }
                // The click is recorded through the repository of the presenter held by
                // LatinIME and is not awaited. The event carries the rating read above under
                // "open_market".
                RateRepositoryImpl repository = (RateRepositoryImpl) (RateRepository) ((LatinIME) environment.delegate).getRatePresenter().presenterHelper.delegate;
                CoroutineScope scope = repository.scope;
                RateClickedTask task = new RateClickedTask(repository, null);
                CoroutineLauncher.launch(scope, repository.dispatcher, task, 2);
                // One-element array holding the single event parameter.
                Pair[] pairs = new Pair[1];
                Integer boxedRating = rating;
                pairs[0] = new Pair("open_market", boxedRating);
                f_2 params = u_2.b(pairs);
                ((EventReporter) helper.extra).reportEvent("rate", params);
                return;
            }
            default: {
                // The array is created before the rating is read; the rest mirrors the store flow.
                Pair[] pairs = new Pair[1];
                int rating = this.rateView.selectedRating;
                SharedStateHolder helper = ((RatePresenter) presenter).presenterHelper;
                ((RatePresenter) helper.appContext).close();
                SharedStateHolder environment = (SharedStateHolder) helper.state;
                // The feedback URL comes from the FeedbackLinkProvider held in the environment's
                // extra field.
                String url = ((FeedbackLinkProvider) environment.extra).getFeedbackUrl();
                ((LatinIME) environment.appContext)
                        .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268468224));
                // Same repository lookup as the store flow, through the presenter that LatinIME
                // returns.
                RateRepositoryImpl repository = (RateRepositoryImpl) (RateRepository) ((LatinIME) environment.delegate).getRatePresenter().presenterHelper.delegate;
                CoroutineScope scope = repository.scope;
                RateClickedTask task = new RateClickedTask(repository, null);
                CoroutineLauncher.launch(scope, repository.dispatcher, task, 2);
                Integer boxedRating = rating;
                // Same rating value as the store flow, under a different key.
                pairs[0] = new Pair("open_feedback", boxedRating);
                f_2 params = u_2.b(pairs);
                ((EventReporter) helper.extra).reportEvent("rate", params);
                return;
            }
        }
    }
}
