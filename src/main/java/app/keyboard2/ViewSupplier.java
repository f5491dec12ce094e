/*
 * Supplier whose which value decides both the result and what target must be. Values 0 to 2 need a
 * KeyboardFragment and other values a SettingsActivity; a mismatched target fails the cast.
 */
package app.keyboard2;

import androidx.recyclerview.widget.RecyclerView;

import app.di3.ComponentProvider;
import inject.ValueSupplier;
import com.android.inputmethod.latin.settings.SettingsActivity;
import paint.PaintUtils;

public final class ViewSupplier implements ValueSupplier {
    public final int which;
    public final Object target;

    public ViewSupplier(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.which) {
            case 0:
                KeyboardFragment keyboardFragment = (KeyboardFragment) this.target;
                // Inflates a fresh view through the fragment on each call and casts it to
                // RecyclerView.
                return (RecyclerView) keyboardFragment.inflateView(2131624044);
            case 1:
                // The paint config is looked up again from inputHelperRef.source on each call.
                return PaintUtils.from(((KeyboardFragment) this.target).inputHelperRef.source).getConfig().values.secondary.value;
            case 2:
                return ((KeyboardFragment) this.target).languageSettings.getState().value.get();
            default:
                SettingsActivity settingsActivity2 = (SettingsActivity) this.target;
                ComponentProvider componentProvider = settingsActivity2.inputSettings;
                if (componentProvider == null) {
                    componentProvider = null;
                }
                // Returns what the owner's componentFactory produces, reached through the
                // activity's inputSettings.
                return componentProvider.owner.componentFactory.create();
        }
    }
}
