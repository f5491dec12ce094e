/*
 * A Callback whose id picks one of two assistant screens: 0 makes the suggest view model behind
 * the registry's banner, and any other value makes the congratulate tab presenter. Both read their
 * dependencies from the registry's lazies and from two host stores when invoke runs, so building
 * either screen first builds whatever those lazies hold.
 */
package assistant;

import ai.assistant.presenter.AiAssistantCongratulateTabPresenter;

import ai.tabs.SuggestViewModel;

import app.ai3.AutocorrectDeps;
import app.ai3.CongratsDeps;
import app.ai3.LazyHolder;
import app.ai3.IndexedLazy;
import app.ai3.LazyOwner;
import app.ai3.ResultPublisher;

import app.di3.ServiceLocator;

import app.function.Callback;

import app.ime.ServiceHolder;

import app.assistant.AiAssistantTutorialStore;

import analytics.TelemetrySink;

import kotlin.Lazy;

public final class ScreenFactory implements Callback {
    public final int id;
    public final ComponentRegistry registry;
    public final ServiceLocator host;

    public ScreenFactory(ComponentRegistry registry, ServiceLocator host, int id) {
        this.id = id;
        this.registry = registry;
        this.host = host;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Object sentenceEndings = SuggestViewModel.sentenceEndings;
                // The five kotlin lazies read here are ComponentFactory ids 13, 8, 9, 11 and 10,
                // and each cast must match what its case returns; for example, lazyAiSettings
                // yields AutocorrectDeps from id 13. stateHolder supplies the ServiceHolder from
                // id 0.
                SuggestViewModel suggestViewModel = new SuggestViewModel(this.registry.lifecycleOwner, (AutocorrectDeps) ((Lazy) this.registry.lazyAiSettings).getValue(), (IndexedLazy) ((Lazy) this.registry.lazyColorScheme).getValue(), (LazyHolder) ((Lazy) this.registry.lazyAiHints).getValue(), (LazyOwner) ((Lazy) this.registry.lazyAiPromo).getValue(), (ResultPublisher) ((Lazy) this.registry.lazyAiHistory).getValue(), this.registry.accountSelector, this.registry.layoutSource, (TelemetrySink) this.host.vibrationStore.getValue(), this.registry.config, this.registry.accountProvider, this.registry.primaryAccount, this.registry.secondaryAccount, (ServiceHolder) this.registry.stateHolder.getValue());
                // The model reaches the editor through the assistant's text helper (the panel's apply and undo read and write the field with it).
                suggestViewModel.setEditorLazy(this.registry.lazyTheme);
                return suggestViewModel;
            default:
                // lazyAiTabs is ComponentFactory id 6, which gives the CongratsDeps. The two tab
                // views come from TabViewFactory ids 4 and 1, and the scope comes from getScope.
                return new AiAssistantCongratulateTabPresenter(this.registry.lazyAiStyles, this.registry.lazyAiCongratulate, (CongratsDeps) ((Lazy) this.registry.lazyAiTabs).getValue(), (AiAssistantTutorialStore) this.host.noteStore.getValue(), this.registry.lazyTheme, this.registry.state, this.registry.getScope());
        }
    }
}
