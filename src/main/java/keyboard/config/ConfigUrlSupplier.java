/*
 * Returns the same fixed config address string on every call.
 */
package keyboard.config;

import inject.ValueSupplier;

public final class ConfigUrlSupplier implements ValueSupplier {
	@Override
	public final Object get() {
		return "https://configs.example/android/configs/v102.9/keyboard_config.json";
	}
}
