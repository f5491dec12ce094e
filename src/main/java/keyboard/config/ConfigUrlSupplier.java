package keyboard.config;

import javax.inject.Provider;

public final class ConfigUrlSupplier implements Provider {
	@Override
	public final Object get() {
		return "https://configs.example/android/configs/v102.9/keyboard_config.json";
	}
}
