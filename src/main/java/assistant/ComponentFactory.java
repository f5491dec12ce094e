/*
 * A single Callback type builds many of the assistant's objects, and the id given at construction
 * chooses which one invoke returns. ComponentRegistry creates one factory per id and wraps it in a
 * lazy, so each invoke runs when that lazy is first read. The arguments come from the registry's
 * fields and from other lazies, whose getValue calls may build those objects first. Ids 0 to 16
 * each have a case; any other id returns the banner's value.
 */
package assistant;

import ai.assistant.presenter.AiAssistantPicturesTabPresenter;
import ai.assistant.presenter.ExtendTabPresenter;
import ai.assistant.presenter.FixTabPresenter;
import ai.assistant.presenter.SwitchableTabPresenter;

import ai.tabs.AiPanelApi;

import app.ai.GptClient;

import app.ai3.AutocorrectDeps;
import app.ai3.CongratsDeps;
import app.ai3.FixUtils;
import app.ai3.LazyHolder;
import app.ai3.IndexedLazy;
import app.ai3.LazyOwner;
import app.ai3.ResultPublisher;

import app.assistant.tab.InputTextHelper;

import app.function.Callback;

import app.ime.ServiceHolder;

import app.session.SessionCloser;

import com.yandex.passport.data.network.token.ExternalActionIntents;

import app.common.TaggedHolder;

import kotlin.Lazy;

import zenlevex.search.ZenlevexSearchClient;

public final class ComponentFactory implements Callback {

    /**
     * Set once per instance; ComponentRegistry passes values from 0 to 16.
     */
    public final int id;
    public final ComponentRegistry registry;

    public ComponentFactory(ComponentRegistry registry, int id) {
        this.id = id;
        this.registry = registry;
    }

    /** The component this factory builds from (the suggestion panel reads its parts through it). */
    public final ComponentRegistry getComponent() {
        return registry;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        // Several cases read other lazies. Cases 6, 12 and 13 take the GptClient from
        // lazyGalleryState (id 2), cases 7, 14, 15 and 16 take the FixUtils from lazyAiModel (id
        // 12), and case 1 takes the search client from lazyPreview (id 3). Building id 7 can
        // therefore first build id 12, which can first build id 2.
        switch (this.id) {
            case 0:
                // Case 0 backs the registry's stateHolder, which ScreenFactory id 0 reads as the
                // ServiceHolder for the suggest view model.
                return new ServiceHolder(this.registry.accountRepo, this.registry.service);
            case 1:
                return new AiAssistantPicturesTabPresenter(this.registry.lazyPicturesTab, this.registry.lazyTextsTab, this.registry.lazyTheme, this.registry.state, this.registry.getScope(), (ZenlevexSearchClient) this.registry.lazyPreview.getValue(), this.registry.sessionSource);
            case 2:
                return new GptClient(this.registry.environment);
            case 3:
                return new ZenlevexSearchClient(this.registry.environment);
            case 4:
                return new InputTextHelper(this.registry.loginStore, this.registry.accountRepo, this.registry.tokenStore, this.registry.authState, this.registry.config);
            case 5:
                return new SessionCloser(this.registry.tabState, this.registry.database, this.registry.suggestionsBuilder, this.registry.lazyTheme);
            case 6:
                ExternalActionIntents token = new ExternalActionIntents(11);
                TaggedHolder action = new TaggedHolder(20, this.registry.resources, token);
                return new CongratsDeps((GptClient) this.registry.lazyGalleryState.getValue(), this.registry.state, action);
            case 7:
                return new FixTabPresenter(this.registry.lazyAiInput, this.registry.lazyAiPictures, this.registry.lazyAiTexts, this.registry.lazyTheme, this.registry.state, this.registry.getScope(), (FixUtils) ((Lazy) this.registry.lazyAiModel).getValue(), this.registry.config, this.registry.lifecycleOwner, this.registry.settings);
            case 8:
                // The colour is read from the service's resources each time this case runs.
                return new IndexedLazy(this.registry.resources.getColor(2131099783), this.registry.lazyTheme);
            case 9:
                return new LazyHolder(this.registry.lazyTheme);
            case 10:
                return new ResultPublisher(this.registry.lazyTheme);
            case 11:
                return new LazyOwner(this.registry.lazyTheme);
            case 12:
                return new FixUtils((GptClient) this.registry.lazyGalleryState.getValue(), this.registry.settings, this.registry.state);
            case 13:
                return new AutocorrectDeps((GptClient) this.registry.lazyGalleryState.getValue(), this.registry.settings, this.registry.layoutSource);
            case 14:
                return new ExtendTabPresenter(this.registry.lazyAiInput, this.registry.lazyAiPictures, this.registry.lazyAiTexts, this.registry.lazyTheme, this.registry.state, this.registry.getScope(), (FixUtils) ((Lazy) this.registry.lazyAiModel).getValue(), this.registry.config, this.registry.lifecycleOwner, this.registry.settings);
            case 15:
                // Cases 15 and 16 pass the same dependencies and differ only in the last argument:
                // 1 here, 0 in case 16.
                return new SwitchableTabPresenter(this.registry.lazyAiInput, this.registry.lazyAiPictures, this.registry.lazyAiTexts, this.registry.lazyTheme, this.registry.state, this.registry.getScope(), (FixUtils) ((Lazy) this.registry.lazyAiModel).getValue(), this.registry.config, this.registry.lifecycleOwner, this.registry.settings, 1);
            case 16:
                return new SwitchableTabPresenter(this.registry.lazyAiInput, this.registry.lazyAiPictures, this.registry.lazyAiTexts, this.registry.lazyTheme, this.registry.state, this.registry.getScope(), (FixUtils) ((Lazy) this.registry.lazyAiModel).getValue(), this.registry.config, this.registry.lifecycleOwner, this.registry.settings, 0);
        }

        // Reached for any id outside 0 to 16. The banner lazy is built by ScreenFactory id 0, so
        // its value is the SuggestViewModel, cast here to AiPanelApi.
        return (AiPanelApi) this.registry.banner.getValue();
    }
}
