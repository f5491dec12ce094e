/*
 * Gives a value on demand, chosen by kind, where arg is the object the value comes from. The
 * values are bundled asset streams, a promo config read under the service locator's lock,
 * dictionary file info, a stream over a file, a feature-flag value, the current keyboard session,
 * view state, or arg itself. Checked exceptions from any branch, such as an IOException from
 * opening an asset, leave get undeclared through sneakyThrow. Callers must be ready for them even
 * though the ValueSupplier signature does not list them.
 */
package keyboard.config;

import app.dictionary2.AppContext;
import app.dictionary2.DictionaryComponent;
import app.dictionary2.DictionaryUpdater;
import app.di3.ServiceLocator;
import app.keyboard3.KeyboardSwitcher;
import app.keyboard3.KeyboardViewManager;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import kotlin.Lazy;
import inject.ValueSupplier;
import ime.text.ImeController;
import java.io.File;
import java.io.FileInputStream;
import parsing.ConfigParser;
import com.android.inputmethod.latin.settings.SettingsActivity;
import suggestions.KeyboardSession;
import paint.PaintUtils;

public final class ConfigSourceSupplier implements ValueSupplier {
	public final int kind;
	public final Object arg;

	public ConfigSourceSupplier(int kind, Object arg) {
		this.kind = kind;
		this.arg = arg;
	}

	/** Kind 8's arg: the IME controller that holds the config loader's reporters. */
	public final Object getController() {
		return arg;
	}

	@Override
	public final Object get() {
		try {
			Object result;
			switch (kind) {
				case 0: {
					ConfigDependencies deps = (ConfigDependencies) arg;
					// Kind 0 opens the bundled asset named by the file name provider;
					// KeyboardConfigProvider uses it as the loader's fallback source.
					result = deps.application.getAssets().open((String) deps.fileNameProvider.get());
					break;
				}
				case 1: {
					SettingsActivity activity = (SettingsActivity)arg;
					ServiceLocator locator = PaintUtils.locatorOf(activity);
					// promoConfig is read while holding the locator's monitor, so the read is
					// ordered with other code that locks the same locator.
					synchronized (locator) {
						result = locator.promoConfig;
					}

					break;
				}
				case 2:
					result = ((DictionaryUpdater)arg).getFileInfo(5, "shared", false);
					break;

				case 3:
					// Kind 3 opens a new stream on each call; the caller owns it and must close
					// it.
					result = new FileInputStream((File)arg);
					break;

				case 4:
					result = ((AppContext)((Lazy) ((DictionaryComponent)arg).contextLazy).getValue()).application.getAssets().open("downloading_dicts_configuration.json");
					break;

				case 5: {
					SettingsStore store = (SettingsStore)arg;
					BooleanSetting flag = FeatureFlags.modifiedDeletedWordsCalculatorEnabled;
					result = store.getBooleanSetting(flag).getValue();
					break;
				}

				case 6: {
					KeyboardSwitcher switcher = (KeyboardSwitcher)arg;
					KeyboardSession session = switcher.inputMethod.getSession();
					result = session;
					break;
				}

				case 7:
					result = ((KeyboardViewManager)arg).state;
					break;

				case 8:
					// Kind 8 returns its controller unchanged, as getController does.
					result = (ImeController)arg;
					break;

				default:
					// Any kind not listed, negative ones included, returns arg cast to
					// ConfigParser.
					result = (ConfigParser)arg;
					break;
			}
			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows checked exceptions (such as IOException from opening files) without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
