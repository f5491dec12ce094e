/*
 * Builds its scope from a SupervisorJob plus CoroutineContext.INSTANCE and hands
 * SaveSuggestionCoroutine to a flag-gated launcher that keeps lastText current. refreshSuggestion
 * resets the vote buttons, then either shows the empty state or switches to loading, cancels the
 * previous fetch and launches EmojiFetchCoroutine. close cancels that fetch and hides the panel;
 * destroy cancels the scope and drops the view. Since view can be null, each UI step checks it
 * first.
 */
package app.fendeto;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;
import androidx.lifecycle.LifecycleOwner;
import app.ai.GptClient;
import app.ai2.AiFeatureTracker;
import app.ime.TextSpan;
import app.keyboard2.ProviderFactory;
import app.search.compose.SwitchedSupplier;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import app.store.FendetoSettings;
import kotlinx.coroutines.CoroutineScope;
import app.ui.view2.InflatingStub;
import app.lifecycle.Destroyable2;
import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import scheduling.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import keyboard.config.ConfigConsumer;
import core.ConfigLazy;
import math.ArrayUtils;
import ru.yandex.androidkeyboard.fendeto.FendetoView;

/**
 * Drives the fendeto panel: fetches a suggestion for the text from clipboardFlow and updates the
 * view. Owns its own coroutine scope, which destroy cancels.
 */
public final class FendetoPresenter implements Destroyable2 {
    /**
     * SupervisorJob keeps a failed child from cancelling its siblings; in this class only destroy
     * cancels the scope as a whole.
     */
    public final CoroutineScope scope;
    public final GptClient repository;
    public final ProviderFactory source;
    public final MutableStateFlow clipboardFlow;
    public final ConfigConsumer pasteConsumer;
    public final FendetoSettings settings;
    public final AiFeatureTracker eventLogger;
    public final SettingsStore coroutineScope;
    public final LifecycleOwner lifecycleOwner;
    public final ProviderFactory onClosed;
    /**
     * Checked for null before every widget access here; destroy sets it back to null.
     */
    public FendetoView view;
    /**
     * Handle of the latest fetch; a new refreshSuggestion cancels the previous one, and close
     * cancels it too.
     */
    public Job job;
    public final ConfigLazy viewLazy;
    /**
     * Starts empty; SaveSuggestionCoroutine overwrites it with each String it receives.
     */
    public String lastText;
    public final InflatingStub coroutineContext;

    public FendetoPresenter(InflatingStub coroutineContext, GptClient repository, ProviderFactory source, MutableStateFlow clipboardFlow, ConfigConsumer pasteConsumer, FendetoSettings settings, AiFeatureTracker eventLogger, SettingsStore coroutineScope, LifecycleOwner lifecycleOwner, ProviderFactory onClosed) {
        this.coroutineContext = coroutineContext;
        this.repository = repository;
        this.source = source;
        this.clipboardFlow = clipboardFlow;
        this.pasteConsumer = pasteConsumer;
        this.settings = settings;
        this.eventLogger = eventLogger;
        this.coroutineScope = coroutineScope;
        this.lifecycleOwner = lifecycleOwner;
        this.onClosed = onClosed;
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher main = CoroutineDispatchers.main;
        this.scope = CoroutineLauncher.createScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(job, CoroutineContext.INSTANCE));
        this.viewLazy = new ConfigLazy(new SwitchedSupplier(6, this));
        this.lastText = "";
        // Passes SaveSuggestionCoroutine to FlagJobs.launchWhenEnabled together with the
        // rewriteAndFendetoTabModel flag, the settings store and the lifecycle owner; that
        // coroutine's only effect is to store its input in lastText.
        flagjobs.FlagJobs.launchWhenEnabled(coroutineScope, lifecycleOwner, FeatureFlags.rewriteAndFendetoTabModel, new SaveSuggestionCoroutine(this, null));
    }

    public final void refreshSuggestion() {
        FendetoView view = this.view;
        if (view != null) {
            // 8 is View.GONE and 0 is View.VISIBLE; the progress bar is hidden at the start of
            // every refresh.
            view.binding.progressBar.setVisibility(8);
        }

        FendetoView view2 = this.view;
        if (view2 != null) {
            // Both vote buttons become clickable again with their default icons, undoing what a
            // like or dislike click in ActionClickListener did.
            Drawable iconDrawable = view2.iconPrimary;
            ImageButton likeButton = view2.binding.likeButton;
            likeButton.setClickable(true);
            likeButton.setImageDrawable(iconDrawable);
            Drawable iconDrawable2 = view2.iconSecondary;
            ImageButton dislikeButton = view2.binding.dislikeButton;
            dislikeButton.setClickable(true);
            dislikeButton.setImageDrawable(iconDrawable2);
        }

        TextSpan span = (TextSpan) this.clipboardFlow.getValue();
        String stripped = span != null ? span.stripNulls() : null;
        // A null clipboard value and empty text both show emptyView and return before the old job
        // is cancelled, so a fetch started earlier keeps running.
        if (stripped == null || stripped.length() == 0) {
            FendetoView view4 = this.view;
            if (view4 != null) {
                view4.binding.emptyView.setVisibility(0);
                view4.binding.suggestionText.setVisibility(8);
                view4.binding.statusText.setVisibility(8);
                view4.binding.statusIcon.setVisibility(8);
                return;
            }
            return;
        }

        FendetoView view5 = this.view;
        if (view5 != null) {
            view5.binding.suggestionText.setVisibility(8);
            view5.binding.statusText.setVisibility(8);
            view5.binding.statusIcon.setVisibility(8);
            view5.binding.loadingView.setVisibility(0);
        }

        FendetoView view6 = this.view;
        if (view6 != null) {
            view6.binding.suggestionText.setVisibility(8);
            view6.binding.emptyView.setVisibility(8);
        }

        Job currentJob = this.job;
        if (currentJob != null) {
            // Cancelling before launching leaves only the newest fetch held in job.
            currentJob.cancel(null);
        }

        // The stripped text is captured now, so later changes to clipboardFlow don't alter this
        // fetch.
        EmojiFetchCoroutine fetchCoroutine = new EmojiFetchCoroutine(this, stripped, null);
        this.job = CoroutineLauncher.launch(this.scope, null, fetchCoroutine, 3);
    }

    public final void close() {
        FendetoView currentView = this.view;
        // Only a visible panel is closed; for a hidden or null view, close does nothing, including
        // not cancelling job.
        if (currentView != null && currentView.getVisibility() == 0) {
            Job job = this.job;
            if (job != null) {
                job.cancel(null);
            }

            FendetoView view = this.view;
            if (view != null) {
                // Before hiding, the suggestion text is made visible and the loader hidden, so the
                // panel is not left in its loading state.
                view.binding.suggestionText.setVisibility(0);
                view.binding.loadingView.setVisibility(8);
            }

            FendetoView view2 = this.view;
            if (view2 != null) {
                view2.setVisibility(8);
            }
        }
    }

    @Override
    public final void destroy() {
        // Cancelling the scope also cancels job; after view is nulled, the coroutines that check
        // view skip UI work, while ShowSuggestionCoroutine throws.
        CoroutineLauncher.cancel(this.scope, null);
        this.view = null;
    }
}
