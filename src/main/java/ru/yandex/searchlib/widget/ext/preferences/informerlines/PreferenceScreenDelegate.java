/*
 * Lets a preference screen reach its host's settings and preview-change listener while attached,
 * and fail fast otherwise. attach stores one provider in all three provider fields; detach clears
 * the listener and the providers but keeps the context. Getters call checkAttached first, so a
 * read after detach throws IllegalStateException instead of returning stale data.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Context;

import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewChangeListener;

class PreferenceScreenDelegate {

    Context context;
    private WidgetPreviewChangeListener previewChangeListener;
    InformerLinesPreviewSettingsProvider settingsProvider;
    /** The attached host whose settings are read (checked before each read), null when detached. */
    InformerLinesPreviewSettingsProvider settingsHost;
    /** The attached host that redraws the preview, null when detached. */
    InformerLinesPreviewSettingsProvider previewHost;

    /**
     * Leaves every field null, so attach must be called before any getter.
     */
    PreferenceScreenDelegate() {
    }

    PreferenceScreenDelegate(Context context, WidgetPreviewChangeListener listener,
                             InformerLinesPreviewSettingsProvider provider) {
        attach(context, listener, provider);
    }

    /**
     * Throws rather than returning a value, so each guarded getter either returns attached data or
     * stops.
     */
    static void checkAttached(Object o) {
        if (o == null) {
            throw new IllegalStateException("Called before onAttach or after onDetach");
        }
    }

    /**
     * The context is not cleared here.
     */
    final void detach() {
        previewChangeListener = null;
        settingsProvider = null;
        settingsHost = null;
        previewHost = null;
    }

    public final void attach(Context context, WidgetPreviewChangeListener listener,
                                            InformerLinesPreviewSettingsProvider provider) {
        this.context = context;
        previewChangeListener = listener;
        settingsProvider = provider;
        settingsHost = provider;
        previewHost = provider;
    }

    /**
     * Checks the context, which survives detach. After detach, the check that actually throws is
     * the settingsProvider check inside getSettings.
     */
    final boolean isSearchLineEnabled() {
        checkAttached(context);
        return getSettings().searchLine;
    }

    final InformerLinesPreviewSettings getSettings() {
        checkAttached(settingsProvider);
        return settingsProvider.getSettings();
    }

    final WidgetPreviewChangeListener getPreviewChangeListener() {
        checkAttached(previewChangeListener);
        return previewChangeListener;
    }
}
