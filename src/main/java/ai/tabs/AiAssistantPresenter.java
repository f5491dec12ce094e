/*
 * Drives the AI assistant's compact panel and its tab view. show inflates the panel from the stub
 * on first use, wires both views' click listeners to this presenter, applies stored insets, reads
 * feature flags to choose which option buttons appear, reports an analytics event and marks the
 * panel visible. selectTab, which ClickRouter calls, moves the session to the chosen tab, attaches
 * that tab's presenter and hides the panel. close hides the panel, reports why it closed and calls
 * onClosed. show writes suggestionsEnabled and selectTab reads it, while visible stops close from
 * running twice.
 */
package ai.tabs;

import ai.buttons.TabButtons;
import ai.assistant.presenter.BaseTabPresenter;
import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;
import app.ai.picker.AiTab;
import app.ai.picker.EmojiContentType;
import app.ai.picker.ExtendContentType;
import app.ai.picker.RewriteContentType;
import app.ai.picker.SessionState;
import app.ai.picker.SuggestContentType;
import app.ai.picker.TranslateContentType;
import app.ai.picker.WriteContentType;
import app.ai2.AiFeatureTracker;
import app.assistant.tab.InputTextHelper;
import app.compose.VoidActionBinding;
import app.dispatch3.DispatchRunnable;
import app.lifecycle.Destroyable2;
import app.session.SessionCloser;
import app.session.SessionStateHolder;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import app.suggest.SuggestMode;
import util.IntHashing;
import layout.padding.ScreenPaddingCalculator;
import ru.yandex.androidkeyboard.StyleableViewStub;
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiAssistantPanelView;
import ui.lazy.LazyHolder;

public final class AiAssistantPresenter implements AiFeaturesPresenter, Destroyable2 {
    /**
     * The congratulate option shows only when the aiCongratulateInVertical flag is also on; show
     * combines the two.
     */
    public final boolean canCongratulate;
    public final SessionCloser navigator;
    public final kotlin.jvm.functions.Function0 onClosed;
    public final kotlin.jvm.functions.Function0 onReset;
    public final kotlin.jvm.functions.Function0 onTabChanged;
    /**
     * Null until the first show inflates the stub, and null again after destroy; every use checks
     * for null first.
     */
    public AiAssistantPanelView panelView;
    /**
     * Takes effect only together with the aiAssistantCompactDesign flag, which show combines with
     * it into suggestionsEnabled.
     */
    public final boolean showByDefault;
    public final SettingsStore settingsProvider;
    public final StyleableViewStub stubView;
    /**
     * Stored as Object and cast back to kotlin.Lazy in getTabView; the tab view is built on first
     * access.
     */
    public final Object tabLazy;
    /**
     * Recomputed on every show. When true, the panel stays hidden and selectTab passes the value
     * to the tab presenter.
     */
    public boolean suggestionsEnabled;
    public final AiFeatureTracker analytics;
    /**
     * True from the end of show until close or selectTab. close does nothing while it is false, so
     * a second close reports no event.
     */
    public boolean visible;
    /**
     * The last insets given to setViewState, kept so that show can apply them to views it inflates
     * later.
     */
    public ScreenPaddingCalculator viewState;

    public AiAssistantPresenter(
        StyleableViewStub stubView, 
        kotlin.Lazy tabLazy, 
        SessionCloser navigator, 
        AiFeatureTracker analytics, 
        SettingsStore settingsProvider, 
        kotlin.jvm.functions.Function0 onClosed, 
        kotlin.jvm.functions.Function0 onTabChanged, 
        kotlin.jvm.functions.Function0 onReset, 
        boolean showByDefault, 
        boolean canCongratulate) {

        this.stubView = stubView;
        this.navigator = navigator;
        this.analytics = analytics;
        this.settingsProvider = settingsProvider;
        this.onClosed = onClosed;
        this.onTabChanged = onTabChanged;
        this.onReset = onReset;
        this.showByDefault = showByDefault;
        this.canCongratulate = canCongratulate;
        this.tabLazy = tabLazy;
    }

    /**
     * Stores the insets and applies them to both views. The getTabView call here builds the tab
     * view if it does not exist yet, even before any show.
     */
    public final void setViewState(ScreenPaddingCalculator viewState) {
        this.viewState = viewState;
        AbstractAiFeaturesView m1 = this.panelView;
        if (m1 != null) {
            m1.applyInsets(viewState);
        }
        getTabView().applyInsets(viewState);
    }

    /**
     * IntHashing.indexOf maps closeInitiator to a branch. Branch 0 reports nothing, 1 reports
     * suggest_closed and 2 reports bar_closed; any other result throws
     * NoWhenBranchMatchedException.
     */
    public final void close(int closeInitiator) {
        if (this.visible) {
            AiAssistantPanelView m1 = this.panelView;
            if (m1 != null) {
                // Visibility values 8 and 0, as used in this class, are Android's View.GONE and
                // View.VISIBLE.
                m1.setVisibility(8);
            }
            AiAssistantPanelView m2 = this.panelView;
            if (m2 != null) {
                m2.resetScroll();
            }
            this.visible = false;

            String modeName;
            switch (IntHashing.indexOf(closeInitiator)) {
                case 0:
                    break;
                case 1:
                    // sourceIndex is the suggestionsSource that show stored in its branch 1. A
                    // value of 0 means no source and is reported as "unknown".
                    int sourceIndex = this.analytics.sourceIndex;
                    if (sourceIndex == 0) {
                        modeName = "unknown";
                    } else {
                        modeName = AiFeatureTracker.suggestionName(sourceIndex);
                    }

                    // Builds the nested map {"suggest_closed": {"source": modeName}} and reports
                    // it with "ai". For example, sourceIndex 0 gives {"suggest_closed": {"source":
                    // "unknown"}}.
                    kotlin.Pair[] pairs = new kotlin.Pair[1];
                    ArrayMap params = ArrayMapKt.arrayMapOf(new kotlin.Pair("source", modeName));
                    pairs[0] = new kotlin.Pair("suggest_closed", params);
                    ArrayMap bundle = ArrayMapKt.arrayMapOf(pairs);
                    this.analytics.reporter.report("ai", bundle);
                    break;
                case 2:
                    // Unlike branch 1, this event is a flat map whose value is the string "true".
                    ArrayMap bundleClosed = ArrayMapKt.arrayMapOf(new kotlin.Pair("bar_closed", "true"));
                    this.analytics.reporter.report("ai", bundleClosed);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // Runs after the report in every branch, but only when the panel was visible.
            this.onClosed.invoke();
        }
    }

    @Override
    public final void destroy() {
        // Drops only the panel reference; the tab view and the navigator's onClose task stay in
        // place.
        panelView = null;
    }

    /**
     * Every call goes through the same lazy, so all callers share one tab view instance.
     */
    public final AiFeaturesPanelView getTabView() {
        kotlin.Lazy tabView = (kotlin.Lazy) tabLazy;
        return (AiFeaturesPanelView) tabView.getValue();
    }

    /**
     * closeInitiator picks the opening event here, the same way close picks its closing event. A
     * null mode leaves the source of both views unchanged, and suggestionsSource is stored only in
     * branch 1.
     */
    public final void show(int closeInitiator, SuggestMode mode, int suggestionsSource) {
        // Example: showByDefault true with the flag on gives true, so the panel below is set to 8
        // and stays hidden. If either is false, the result is false and the panel shows.
        boolean enabled = this.showByDefault && ((Boolean) this.settingsProvider.getBooleanSetting(FeatureFlags.aiAssistantCompactDesign).getValue()).booleanValue();
        this.suggestionsEnabled = enabled;
        // Inflation and listener wiring run once per panel instance. The tab view is wired in the
        // same block, so its listeners are also set only here.
        if (this.panelView == null) {
            StyleableViewStub styleableViewStub = this.stubView;
            Object inflate = styleableViewStub.inflate();
            AiAssistantPanelView view = (AiAssistantPanelView) inflate;
            AiAssistantPanelView m2 = view;
            m2.setUpClickListeners(this);
            if (this.viewState != null) {
                m2.applyInsets(this.viewState);
            }
            this.panelView = m2;
            AbstractAiFeaturesView aiFeaturesPanelView = getTabView();
            AbstractAiFeaturesView m5 = aiFeaturesPanelView;
            m5.setUpClickListeners(this);
            if (this.viewState != null) {
                m5.applyInsets(this.viewState);
            }
        }

        // Each show installs a new task as the navigator's onClose, replacing the one set by the
        // previous show.
        DispatchRunnable task = new DispatchRunnable(6, this);
        SessionCloser sessionCloser = this.navigator;
        sessionCloser.onClose = task;
        // The flags are read on every show, so a changed setting takes effect at the next show.
        boolean enableExtendTextOption = ((Boolean) this.settingsProvider.getBooleanSetting(FeatureFlags.aiExtendTextOption).getValue()).booleanValue();
        boolean enableDrawImageOption = ((Boolean) this.settingsProvider.getBooleanSetting(FeatureFlags.aiDrawImageOption).getValue()).booleanValue();
        boolean congratulateEnabled = ((Boolean) this.settingsProvider.getBooleanSetting(FeatureFlags.aiCongratulateInVertical).getValue()).booleanValue();
        boolean showCongratulate = congratulateEnabled && this.canCongratulate;

        switch (IntHashing.indexOf(closeInitiator)) {
            case 0:
                break;
            case 1:
                this.analytics.sourceIndex = suggestionsSource;
                // A source of 0 is tracked as null here, while close reports it as "unknown".
                String string = suggestionsSource != 0 ? AiFeatureTracker.suggestionName(suggestionsSource) : null;
                this.analytics.trackFeatures("suggest_shown", enableExtendTextOption, enableDrawImageOption, showCongratulate, string);
                break;
            case 2:
                this.analytics.trackFeatures("bar_opened", enableExtendTextOption, enableDrawImageOption, showCongratulate, null);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        AiAssistantPanelView m4 = this.panelView;
        if (m4 != null) {
            // The panel can be hidden here while visible still becomes true, so close still sends
            // its report for a hidden panel.
            m4.setVisibility(this.suggestionsEnabled ? 8 : 0);
            m4.setExtendTextButtonVisibility(enableExtendTextOption);
            m4.setDrawImageButtonVisibility(enableDrawImageOption);
            if (mode != null) {
                m4.setSource(mode);
            }
            m4.setCongratulateOptionVisibility(showCongratulate);
        }

        AiFeaturesPanelView panel = getTabView();
        panel.setExtendTextButtonVisibility(enableExtendTextOption);
        panel.setDrawImageButtonVisibility(enableDrawImageOption);
        panel.setCongratulateOptionVisibility(showCongratulate);
        // Clears any tab left selected from an earlier session, so each show starts with no tab
        // selected.
        panel.setCurrentTab(null);
        if (mode != null) {
            getTabView().setSource(mode);
        }
        this.visible = true;
    }

    /**
     * The steps run in a fixed order. First the tab view is updated and onTabChanged runs. Then
     * the navigator's current session is released before the new SessionState replaces the held
     * state. Finally the extracted text is refreshed before the tab presenter attaches and sends
     * the current text.
     */
    public final void selectTab(SuggestMode mode, AiTab aiTab) {
        getTabView().setCurrentTab(aiTab);
        this.onTabChanged.invoke();
        // Read from the last show; a selectTab before any show passes false.
        boolean suggestionsEnabled = this.suggestionsEnabled;
        SessionCloser sessionCloser = this.navigator;
        sessionCloser.releaseSession();
        SessionStateHolder stateHolder = sessionCloser.holder;
        SessionState sessionState = new SessionState(mode, aiTab);
        stateHolder.stateHolder = sessionState;
        sessionCloser.accountDatabase.invoke();
        ((InputTextHelper) sessionCloser.lazyValue.getValue()).refreshExtractedText();

        BaseTabPresenter tabPresenter;
        TabButtons pendingTasks = sessionCloser.pendingTasks;
        // Each tab's presenter comes from its own LazyHolder. An AiTab outside these six throws
        // NoWhenBranchMatchedException.
        if (aiTab.equals(EmojiContentType.INSTANCE)) {
            Object obj = pendingTasks.emojiTab;
            tabPresenter = (BaseTabPresenter) ((LazyHolder) obj).getValue();
        } else if (aiTab.equals(WriteContentType.INSTANCE)) {
            Object obj = pendingTasks.writeTab;
            tabPresenter = (BaseTabPresenter) ((LazyHolder) obj).getValue();
        } else if (aiTab.equals(SuggestContentType.INSTANCE)) {
            Object obj = pendingTasks.suggestTab;
            tabPresenter = (BaseTabPresenter) ((LazyHolder) obj).getValue();
        } else if (aiTab.equals(RewriteContentType.INSTANCE)) {
            Object obj = pendingTasks.rewriteTab;
            tabPresenter = (BaseTabPresenter) ((LazyHolder) obj).getValue();
        } else if (aiTab.equals(TranslateContentType.INSTANCE)) {
            Object obj = pendingTasks.translateTab;
            tabPresenter = (BaseTabPresenter) ((LazyHolder) obj).getValue();
        } else {
            if (!aiTab.equals(ExtendContentType.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            Object obj = pendingTasks.extendTab;
            tabPresenter = (BaseTabPresenter) ((LazyHolder) obj).getValue();
        }
        tabPresenter.attach(suggestionsEnabled, mode, new VoidActionBinding(sessionCloser));
        // Recorded as the active session after attach and before sendCurrentText.
        sessionCloser.activeSession = tabPresenter;
        tabPresenter.sendCurrentText();

        // Hides the panel as close does, but sends no analytics report and does not call onClosed.
        AiAssistantPanelView m4 = this.panelView;
        if (m4 != null) {
            m4.setVisibility(8);
        }
        AiAssistantPanelView m5 = this.panelView;
        if (m5 != null) {
            m5.resetScroll();
        }
        this.visible = false;
    }
}
