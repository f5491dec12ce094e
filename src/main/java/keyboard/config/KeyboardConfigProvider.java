/*
 * Gives the keyboard config lazily. getConfig returns the cached KeyHolder; if there is none, it
 * builds a ConfigLoadTask, runs it on the calling thread and caches the result. The loader reads a
 * file in the app's files directory and falls back to the bundled asset with the same name. A kind
 * 0 ConfigConsumer can also fill the cache from outside. dispose cancels both pending jobs, and
 * destroy also drops the cache, so the next getConfig loads again.
 */
package keyboard.config;

import app.di3.ComponentProvider;
import app.keys3.KeyHolder;
import app.util2.AndroidUtils;
import condition.ContextCondition;
import ime.ConfigLoaderModule;
import ime.text.ImeController;
import app.lifecycle.Destroyable2;
import core.Lifecycle;
import listener.ConfigChangeListener;
import parsing.ConfigParser;
import storage.PreferenceStore;
import async.AsyncTask2;

public final class KeyboardConfigProvider implements Lifecycle, Destroyable2 {
	public final ComponentProvider dependencies;
	public final ComponentProvider urlProvider;
	public final ComponentProvider parserProvider;
	public final ContextCondition metrics;
	public final ConfigSourceSupplier resolver;
	public final PreferenceStore preferences;
	public final ConfigLoaderModule factories;
	public KeyHolder cached;
	public AsyncTask2 pendingJobA;
	public AsyncTask2 pendingJobB;

	public KeyboardConfigProvider(ComponentProvider deps, ComponentProvider urlProvider, ComponentProvider parserProvider, ContextCondition metrics, ConfigSourceSupplier resolver, PreferenceStore preferences, ConfigLoaderModule factories) {
		this.dependencies = deps;
		this.urlProvider = urlProvider;
		this.parserProvider = parserProvider;
		this.metrics = metrics;
		this.resolver = resolver;
		this.preferences = preferences;
		this.factories = factories;
	}

	@Override
	public final void dispose() {
		AsyncTask2 a = pendingJobA;
		// Each job is cancelled and then cleared, so calling dispose twice does no more.
		if (a != null) {
			a.cancel();
		}
		pendingJobA = null;

		a = pendingJobB;
		if (a != null) {
			a.cancel();
		}
		pendingJobB = null;
	}

	@Override
	public final void destroy() {
		dispose();
		// Clearing the cache after dispose means a later getConfig reloads from disk or assets.
		cached = null;
	}

	public final ConfigLoadTask createLoader() {
		ConfigDependencies deps = (ConfigDependencies) dependencies.get();
		// The cached copy lives at filesDir joined with the provider's file name, which is also
		// the asset name that the kind 0 supplier opens.
		String path = AndroidUtils.joinPaths(new String[] {deps.application.getFilesDir().getAbsolutePath(), (String) deps.fileNameProvider.get()});
		ConfigSourceSupplier sourceSupplier = new ConfigSourceSupplier(0, deps);
		ConfigLoaderModule factory = factories;
		// Parser and logger are the args of the module's suppliers, taken directly; the change
		// listener is fetched from its provider on each call.
		return new ConfigLoadTask(path, (ConfigParser) ((ConfigSourceSupplier) factory.parserSupplier).arg, (ImeController) ((ConfigSourceSupplier) factory.loggerSupplier).arg, (ConfigChangeListener) ((ComponentProvider) factory.listenerProvider).get(), sourceSupplier);
	}

	public final KeyHolder getConfig() {
		KeyHolder resolved = cached;
		// A cache miss blocks the caller with file or asset I/O and parsing.
		if (resolved == null) {
			resolved = (KeyHolder) createLoader().call();
			cached = resolved;
		}

		return resolved;
	}
}
