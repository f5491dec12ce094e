/*
 * Builds one value for the presenter on each call, chosen by variant: 0 gives a new
 * ClipboardTabsView in the inflating stub's context, 1 wraps the settings flow of the
 * oneColumnClipboard flag, and anything else wraps the flow of the aiAndClipboardNewDesign flag.
 * Nothing is cached, so each invocation creates a new view or a new flow wrapper.
 */
package clipboard;

import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

import kotlinx.coroutines.flow.Flow;

import app.function.Callback;

import app.settings2.IndexedFlow;

import app.clipboard.ui.ClipboardTabsView;

public final class LazyProvider implements Callback {
    // Selects which value is created.
    public final int variant;
    public final ClipboardPresenter2 presenter;

    public LazyProvider(final ClipboardPresenter2 presenter, final int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return new ClipboardTabsView(presenter.inflatingStub.getContext());
            case 1: {
                final SettingsStore settings = presenter.settingsStore;
                final BooleanSetting setting = FeatureFlags.oneColumnClipboard;
                final Flow flow = settings.dataStore.observe(setting);
                return new IndexedFlow(flow, 5); // the flag's value (BooleanSetting2.value)
            }
            // Variants other than 0 and 1 all land here.
            default: {
                final SettingsStore settings = presenter.settingsStore;
                final BooleanSetting setting = FeatureFlags.aiAndClipboardNewDesign;
                final Flow flow = settings.dataStore.observe(setting);
                return new IndexedFlow(flow, 5);
            }
        }
    }
}
