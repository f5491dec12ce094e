/*
 * Settings screen that lists keyboard languages and keeps the language list's enabled set in step
 * with the user's choices. The themed layout is inflated after onAttach builds the theme wrapper.
 * Services come from the keyboard component in two places: the installer, settings and preferences
 * when the view is created, and the state holder, language list, adapter and updater in P. Each
 * change goes through applySubtypeChange or M into refreshLanguages, which writes the adapter's
 * enabled languages to the language list and fires a change notification. Methods that reach the
 * adapter or installer before it is set throw NullPointerException.
 */
package ru.yandex.androidkeyboard.setupwizzard.languagesscreen;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.AdapterOptions;
import common.ChangeNotifier;

import di.KeyboardComponent;

import extensions.ContextExtensions;

import installer.LanguageListImpl;
import installer.SubtypeInstallerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import languagelist.LanguageList;
import languagelist.LanguageUpdater;

import languages.LanguagesAdapter;
import languages.LanguagesAdapterListener;
import languages.LanguagesMenuProvider;

import preferences.KeyboardPreferences;

import ru.yandex.androidkeyboard.R;

import runnables.ViewRunnable;

import screens.BaseSettingsFragment;

import settings.SettingsProvider;

import state.StateHolder;

import stateimpl.StateHolderImpl;

import subtypes.Subtype;
import subtypes.SubtypeInstaller;

import viewsupport.MenuProviderContainer;
import viewsupport.MenuProviderObserver;
import viewsupport.ViewSupport;

public class LanguagesFragment extends BaseSettingsFragment implements LanguagesAdapterListener {

    public static final int INITIAL_INDEX = 0;
    /**
     * Built in onAttach and used by onCreateView, so the layout gets the Material 3 day/night
     * dynamic colour theme rather than the host's theme.
     */
    public ContextThemeWrapper themeWrapper;
    /**
     * Cancelled by dismissDialogs only while it is showing; a dialog that is set but hidden keeps
     * its reference.
     */
    public AlertDialog dialog;
    public TextView emptyView;
    public AlertDialog alertDialog;
    public LanguagesAdapter adapter;

    public SearchView searchView;

    public LanguageList languageList;
    public SubtypeInstaller subtypeInstaller;
    public SettingsProvider settingsProvider;
    public KeyboardPreferences preferences;
    public LanguageUpdater updater;

    public StateHolder stateHolder;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        themeWrapper = new ContextThemeWrapper(context,
                                               R.style.Theme_Material3_DynamicColors_DayNight);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        // cloneInContext makes the inflater resolve theme attributes against themeWrapper;
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container.
        View view = inflater.cloneInContext(
                themeWrapper).inflate(R.layout.kb_libkeyboard_select_language_fragment,
                                      container,
                                      false);

        return view;
    }

    @Override
    public final void I() {
        // Dialogs are dismissed first, while the installer is still live; the installer is then
        // released and the field nulled, so a second call finds null and throws.
        dismissDialogs();
        SubtypeInstaller subtypeInstaller = this.subtypeInstaller;
        if (subtypeInstaller != null) {
            ((SubtypeInstallerImpl) subtypeInstaller).release();
            this.subtypeInstaller = null;
            this.D = true;
        } else {
            throw new NullPointerException("SubtypeInstaller is not initialized!");
        }
    }

    @Override
    public final void M() {
        refreshLanguages();
        this.D = true;
    }

    @Override
    public final void P() {
        super.P();
        Context context = W();
        // The state holder is initialized every time this runs, and applySubtypeChange later asks
        // it whether the updater should run.
        this.stateHolder = (StateHolder) ((KeyboardComponent) ContextExtensions.getComponent(context)).stateHolderLazy.getValue();
        ((StateHolderImpl) this.stateHolder).initialize();
        this.languageList = ((KeyboardComponent) ContextExtensions.getComponent(context)).getLanguageList();
        RecyclerView recyclerView = (RecyclerView) ViewSupport.requireViewById(this.X(), android.R.id.list);
        // getClass() on a null reference throws NullPointerException, so these calls act as null
        // checks before the value is used.
        recyclerView.getClass();
        LanguageList languages = this.languageList;
        languages.getClass();
        LanguageListImpl languageListImpl = (LanguageListImpl) languages;
        // The adapter receives every stored language, the currently enabled subset, and this
        // fragment as its listener.
        ArrayList languagesSnapshot = languageListImpl.storage.languages;
        ArrayList enabledLanguages = languageListImpl.getEnabledLanguages();
        LanguagesAdapter adapter1 = new LanguagesAdapter(recyclerView,
                                  languagesSnapshot,
                                  enabledLanguages,
                                  this,
                (AdapterOptions) ((KeyboardComponent) ContextExtensions.getComponent(W())).adapterOptionsLazy.getValue());
        recyclerView.setAdapter(adapter1);
        // From here on getAdapter succeeds; before this it throws.
        this.adapter = adapter1;
        this.n();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        SearchView searchView = this.searchView;
        if(searchView != null) {
            // Resubmits the query already in the search box, so a search entered earlier is
            // applied again once the new adapter is attached.
            searchView.setQuery(searchView.getQuery(), true);
        }

        KeyboardComponent component = (KeyboardComponent) ContextExtensions.getComponent(context);
        // The updater field is read while holding the component's monitor.
        synchronized (component) {
            updater = component.updater;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = W();
        view.post(new ViewRunnable(view, 5));

        // Fetched here rather than in P; the installer stays set until I() releases and nulls it.
        subtypeInstaller = (SubtypeInstaller) ((KeyboardComponent) ContextExtensions.getComponent(context)).subtypeInstallerLazy.getValue();
        settingsProvider = ((KeyboardComponent) ContextExtensions.getComponent(context)).getSettingsProvider();
        preferences = ContextExtensions.getPreferences(context);

        // Registers the toolbar menu provider, bound to the view lifecycle.
        Toolbar toolbar = this.toolbar;
        LanguagesMenuProvider menuProvider = new LanguagesMenuProvider(this);
        a1_2 lifecycleOwner = t();
        androidx.appcompat.app.d_2 menuHost = toolbar.G;
        lifecycleOwner.b();
        e0_2 lifecycle = lifecycleOwner.e;
        // Any entry already stored under this provider in the host's map is taken out, and its
        // observer is passed to its lifecycle and cleared before the new entry is stored.
        MenuProviderContainer previous = (MenuProviderContainer) ((Map) menuHost.d).remove(menuProvider);
        if (previous != null) {
            previous.lifecycle.c(previous.observer);
            previous.observer = null;
        }
        MenuProviderObserver observer = new MenuProviderObserver(menuHost, menuProvider);
        ((Map) menuHost.d).put(menuProvider, new MenuProviderContainer(lifecycle, observer));
    }

    /**
     * A dialog that is set but not showing is left as it is, and emptyView stays set too;
     * alertDialog is dismissed whenever it is set.
     */
    public final void dismissDialogs() {
        AlertDialog dialog = this.dialog;
        if(dialog != null) {
            if(dialog.isShowing()) {
                dialog.cancel();
                this.dialog = null;
                emptyView = null;
            }
        }
        AlertDialog alertDialog = this.alertDialog;
        if(alertDialog != null) {
            alertDialog.dismiss();
            this.alertDialog = null;
        }
    }

    /**
     * The subtype is updated in both the full and the filtered item lists, so the change shows
     * whether or not a search filter is active. The enabled set is then written back, and the
     * updater runs only if the state holder reports it is enabled.
     */
    public final void applySubtypeChange(Subtype subtype) {
        LanguagesAdapter adapter1 = this.getAdapter();
        adapter1.updateItem(adapter1.items, subtype);
        adapter1.updateItem(adapter1.filteredItems, subtype);
        adapter1.g();
        refreshLanguages();
        StateHolder stateHolder = this.stateHolder;
        stateHolder.getClass();
        if (((StateHolderImpl) stateHolder).isEnabled()) {
            LanguageUpdater updater = this.updater;
            updater.getClass();
            updater.update();
        }
    }

    public final LanguagesAdapter getAdapter() {
        LanguagesAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        } else {
            throw new NullPointerException("LanguagesAdapter is not initialized!");
        }
    }

    /**
     * Takes the enabled languages from the adapter, stores them in the language list, then
     * notifies listeners through a notifier fetched from the component. Throws if the adapter or
     * language list is unset.
     */
    public final void refreshLanguages() {
        List enabledLanguages = this.getAdapter().getEnabledLanguages();
        LanguageList languageList = this.languageList;
        languageList.getClass();
        ((LanguageListImpl) languageList).setEnabledLanguages(enabledLanguages);
        ((ChangeNotifier) ((KeyboardComponent) ContextExtensions.getComponent(this.W())).changeNotifierProvider.get()).notifyChanged();
    }

    @Override
    public final int getTitleResId() {
        return R.string.kb_preference_languages_category_title;
    }

    @Override
    public final void onDataReset() {}
}
