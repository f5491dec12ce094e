/*
 * Answers one boolean setting question chosen by type. Type 0 reads the personalization flag from
 * a settings store and falls back to a keyboard module; the Application constructor's type asks a
 * lazily built object whether notifications are enabled.
 */
package condition;

import condition.BooleanCondition;
import kotlin.Lazy;
import app.di.ProviderFactory;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.app.Application;

import androidx.core.app.h0_2;

public final class SettingCondition implements BooleanCondition {
	
	public final Object source;
	public final Object state;
	
	public final int type;
	
	public SettingCondition(Application app) {
		this.type = 1;
		this.source = app.getApplicationContext();
		// The factory receives this before construction ends, but it runs only on the first
		// getValue; NONE mode does no locking.
		this.state = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(2, this));
	}
	
	public SettingCondition(SettingsStore store, KeyboardModule module) {
		this.type = 0;
		this.source = store;
		this.state = module;
	}
	
	@Override
	public final boolean check() {
		int pdef = type;
		switch(pdef) {
			case 0:
				Boolean personalizationEnabled = (Boolean)((SettingsStore)source).getBooleanSetting(FeatureFlags.personalizationEnabled).value;
				if(personalizationEnabled != null) {
					return personalizationEnabled.booleanValue();
				}
				else {
					// Used only when the setting holds no value.
					return ((Boolean)((LazyValue)((KeyboardModule)state).pushRepo.personalizedDicts.getValue()).get()).booleanValue();
				}
			default:
				Lazy lazy = (Lazy)state;
				return ((h0_2)lazy.getValue()).b.areNotificationsEnabled();
		}
	}
	
}
