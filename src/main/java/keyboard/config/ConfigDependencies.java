package keyboard.config;

import android.app.Application;
import app.di3.ComponentProvider;

public final class ConfigDependencies {
	public final Application application;
	/**
	 * One file name serves both the cached copy in the files directory and the bundled asset.
	 */
	public final ComponentProvider fileNameProvider;
	/** The keyboard config's address (ComponentProvider 7), which the config pull downloads from. */
	public final ComponentProvider urlProvider;

	public ConfigDependencies(Application application, ComponentProvider fileNameProvider, ComponentProvider dirProvider) {
		this.application = application;
		this.fileNameProvider = fileNameProvider;
		this.urlProvider = dirProvider;
	}
}
