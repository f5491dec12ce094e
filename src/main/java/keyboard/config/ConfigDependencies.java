package keyboard.config;

import android.app.Application;
import app.di3.ComponentProvider;

public final class ConfigDependencies {
	public final Application application;
	/**
	 * One file name serves both the cached copy in the files directory and the bundled asset.
	 */
	public final ComponentProvider fileNameProvider;
	public final ComponentProvider dirProvider;

	public ConfigDependencies(Application application, ComponentProvider fileNameProvider, ComponentProvider dirProvider) {
		this.application = application;
		this.fileNameProvider = fileNameProvider;
		this.dirProvider = dirProvider;
	}
}
