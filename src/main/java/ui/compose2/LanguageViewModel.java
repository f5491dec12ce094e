/*
 * Exposes, as a StateFlow, the items loaded for one language tag taken from the saved state.
 * Construction reads the tag and builds a callbackFlow around LoadSubtypeSuspendLambda with the
 * presenter's repository and the tag. It wraps that flow in a FlowAdapter (kind 18) bound to this
 * model. It then passes the result to s_2.t with viewModelScope, lazy sharing and an empty
 * persistent list as the starting value.
 */
package ui.compose2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.language.LanguagesPresenter;
import app.language.LoadSubtypeSuspendLambda;

import kotlinx.coroutines.flow.StateFlow;
import ja.s_2;

import app.settings2.SettingsStore;

import app.bouncer.FlowAdapter;

public final class LanguageViewModel extends ViewModel {
    public final LanguagesPresenter repository;
    public final String languageTag;
    public final StateFlow state;
    public final SettingsStore settings;

    public LanguageViewModel(SavedStateHandle savedState, LanguagesPresenter languagePagingSource, SettingsStore settingsStore) {
        this.repository = languagePagingSource;
        this.settings = settingsStore;
        Object languageTagObject = savedState.get("language_tag");
        // A missing "language_tag" entry makes construction fail, so the model cannot exist
        // without a tag.
        if (languageTagObject == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // A stored value that is not a String throws ClassCastException here.
        this.languageTag = (String)languageTagObject;
        kotlinx.coroutines.flow.Flow subtypes = kotlinx.coroutines.flow.FlowKt.callbackFlow(new LoadSubtypeSuspendLambda(this.repository.repository, null, this.languageTag));
        this.state = s_2.t(new FlowAdapter(18, subtypes, this), ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), kotlinx.collections.immutable.ExtensionsKt.persistentListOf());
    }
}
