/*
 * View model that loads the use-contacts spell-check option from device-protected preferences into
 * a state flow.
 */
package app.spellcheck;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.android.inputmethod.latin.spellcheck.YkAndroidSpellCheckerService;

import app.prefs2.DeviceProtectedPreferences;


public final class SpellCheckerViewModel extends AndroidViewModel {
    public final DeviceProtectedPreferences preferences;
    public final MutableStateFlow useContacts;
    public final MutableStateFlow useContactsOption;

    public SpellCheckerViewModel(Application application) {
        super(application);
        int i = YkAndroidSpellCheckerService.initFlag;
        DeviceProtectedPreferences deviceProtectedPreferences = new DeviceProtectedPreferences(application, "keyboard_spell_checker_preferences");
        this.preferences = deviceProtectedPreferences;
        // Read once here, defaulting to true when the key is absent; later changes to the stored
        // value do not reach the flow unless someone sets it.
        MutableStateFlow lazyOf = StateFlowKt.MutableStateFlow(Boolean.valueOf(deviceProtectedPreferences.delegate.getBoolean("pref_spellcheck_use_contacts", true)));
        this.useContacts = lazyOf;
        // Both fields hold the same flow, so a value set through one is seen through the other.
        this.useContactsOption = lazyOf;
    }
}
