/*
 * Drives the GIF search panel. It owns a search view and a preview view, each built on first use
 * by a ViewFactory, and turns a typed query into a background search whose outcome SearchCallback
 * shows. The constructor puts the presenter into the SearchSession, which is how callbacks find it
 * again. The is-shown checks test whether a view was built before touching it, so asking never
 * builds one, while the get methods build on demand. destroy() and close() both cancel the pending
 * search, and close() also hides built views.
 */
package sybeza;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import async.AsyncTask2;
import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;
import kotlin.Lazy;
import kotlin.Pair;
import app.di.Context2;
import app.disposable.Subscription;
import app.keyboard2.ProviderFactory;
import app.settings2.SettingsStore;
import textutil.JsonEncoder;
import app.ui.view2.InflatingStub;
import app.util2.AndroidUtils;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView;
import ru.yandex.androidkeyboard.sybeza.views.SybeZaView;
import ru.yandex.mt.views.ViewUtils;

public final class SybeZaPresenter implements Presenter {
    public final LifecycleOwner lifecycleOwner;
    public final InflatingStub environment;
    public final Context2 requestFactory;
    public final SearchSession searchSession;
    public final SettingsStore settings;
    public final Object searchView;
    public Subscription subscription;
    public final ProviderFactory storage;
    public final Object previewView;

    public SybeZaPresenter(InflatingStub environment, ProviderFactory storage, SearchSession searchSession, Context2 requestFactory, SettingsStore settings, LifecycleOwner lifecycleOwner) {
        this.environment = environment;
        this.storage = storage;
        this.searchSession = searchSession;
        this.requestFactory = requestFactory;
        this.settings = settings;
        this.lifecycleOwner = lifecycleOwner;
        // Mode NONE does no locking, so these views must be built and read from one thread.
        // Factory type 0 makes the search view, and 1 makes the preview.
        this.searchView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFactory(this, 0));
        this.previewView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFactory(this, 1));
        // Must happen before any search result arrives, since SearchCallback reads the presenter
        // from the session.
        this.searchSession.presenter = this;
    }

    public final void checkNetworkAndWarn() {
        // Calling this builds the search view if it was not made yet, since its context is needed.
        SybeZaView searchView = getSearchView();
        final Context context = searchView.getContext();
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; with no service or no
        // active network the warning toast is shown.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, 2132018122, 0).show();
        }
    }

    @Override
    public final void destroy() {
        this.searchSession.cancel();
        this.subscription = null;
    }

    /**
     * Closes the GIF search: any pending search is cancelled and the search and preview views that
     * were made are hidden (a view never made stays so).
     */
    public final void close() {
        this.searchSession.cancel();
        if (((Lazy) this.searchView).isInitialized()) {
            ViewUtils.hide(getSearchView());
        }
        if (((Lazy) this.previewView).isInitialized()) {
            ViewUtils.hide(getPreviewView());
        }
    }

    public final SybeZaPreviewView getPreviewView() {
        return (SybeZaPreviewView) ((Lazy) this.previewView).getValue();
    }

    public final SybeZaView getSearchView() {
        return (SybeZaView) ((Lazy) this.searchView).getValue();
    }

    public final boolean isPreviewShown() {
        // Checks isInitialized first, so a preview that was never built counts as hidden without
        // being inflated.
        return ((Lazy) this.previewView).isInitialized() && getPreviewView().getVisibility() == View.VISIBLE;
    }

    public final boolean isSearchViewShown() {
        // The search view must also be attached to a parent; a visible but detached view counts as
        // not shown.
        return ((Lazy) this.searchView).isInitialized() && getSearchView().getVisibility() == View.VISIBLE && getSearchView().getParent() != null;
    }

    public final void search(String str) {
        String str2 = null;
        // Searches only while the search view is on screen. Otherwise the call does nothing, and a
        // pending request is not cancelled.
        if (isSearchViewShown()) {
            SybeZaView view = getSearchView();
            // The list and empty text are hidden and the spinner shown before the query is
            // checked, so the empty branch below has to undo this.
            AndroidUtils.hideAll(view.recyclerView, view.emptyText);
            ViewUtils.show(view.loadingView);
            // When isEmpty holds, the raw text is kept as is, and the null-or-zero-length check
            // below alone decides whether to search.
            if (!JsonEncoder.isEmpty(str)) {
                String normalized = JsonEncoder.normalize(str);
                str2 = JsonEncoder.WHITESPACE.matcher(normalized).replaceAll(" ");
            } else {
                str2 = str;
            }
            SearchSession searchSession = this.searchSession;
            // An empty query cancels any pending search and shows the empty text instead of
            // starting a request.
            if (str2 == null || str2.length() == 0) {
                searchSession.cancel();
                SybeZaView searchView = getSearchView();
                ViewUtils.show(searchView.emptyText);
                AndroidUtils.hideAll(searchView.recyclerView, searchView.loadingView);
            } else {
                // The previous request is cancelled before the new one is stored, so the request
                // field holds one task at a time.
                searchSession.cancel();
                // reported as {"search": {"kind": searchKind}}
                Pair[] pairArr = new Pair[1];
                Pair[] pairArr2 = new Pair[1];
                Integer from = (Integer) searchSession.searchKind;
                pairArr[0] = new Pair("kind", from);
                ArrayMap to = ArrayMapKt.arrayMapOf(pairArr);
                pairArr2[0] = new Pair("search", to);
                ArrayMap to2 = ArrayMapKt.arrayMapOf(pairArr2);
                // The event is sent before the request starts, so each non-empty query is counted
                // even if a later query cancels it.
                searchSession.analytics.reportEventMap("gif_search", to2);
                Context2 delegate = searchSession.requestConfig;
                int from2 = searchSession.searchKind;

                // The request carries the search kind, the session's request config and the
                // cleaned query.
                AsyncTask2 task = AsyncTask2.create(new SearchRequest(from2, delegate, str2));
                // Success goes to a type-0 SearchCallback and errors to a type-1 one; both are
                // attached before start().
                task.onSuccess(new SearchCallback(searchSession, 0));
                task.onError(new SearchCallback(searchSession, 1));
                task.start();
                // Stored so the next search, close() or destroy() can cancel it.
                searchSession.request = task;
            }
        }
    }
}
