/*
 * Carries the keyboard fragment host; SuggestModuleFactory builds one to hand to a
 * SuggestModeTracker.
 */
package app.suggest;

import app.keyboard2.KeyboardFragment;
import app.runtime.RuntimeComponents;

public final class SuggestConfig {
	public SuggestConfig(KeyboardFragment host) {
		this.host = host;
	}

	public SuggestConfig(KeyboardFragment host, RuntimeComponents runtimeComponents) {
		this.host = host;
	}

	public final KeyboardFragment host;
}
