/*
 * Zero-argument factory that builds a suggestion-related object on each invoke, its kind fixed by
 * the constructor that made it. The emoji-first constructor yields a SuggestionItemMapper. The
 * fragment-first one yields a ScopeRunner over an Executor2 that wraps a fresh AccountManager2.
 * Both kinds read their inputs from the fragment at invoke time, so invoke must run only after the
 * fragment's keyboard service and lifecycle owner are in place.
 */
package app.keyboard2;

import androidx.lifecycle.LifecycleOwnerKt;

import emoji.provider.EmojiProvider;
import suggest.provider.SwitchingSuggestEngine;
import app.settings2.SettingsStore;
import app.suggest.SuggestionItemMapper;
import text.layout2.AccountManager2;
import app.keyboard4.KeyboardModule;
import emoji2.Executor2;
import emoji2.ScopeRunner;
import app.state3.LiveDataHolder;
import app.prefs.SettingsState;

public final class ContinuationFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final EmojiProvider emojiProvider;
    public final KeyboardFragment keyboardFragment;

    /**
     * This makes kind 0; only the argument order tells the two constructors apart.
     */
    public ContinuationFactory(EmojiProvider emojiProvider, KeyboardFragment keyboardFragment) {
        this.kind = 0;
        this.emojiProvider = emojiProvider;
        this.keyboardFragment = keyboardFragment;
    }

    public ContinuationFactory(KeyboardFragment keyboardFragment, EmojiProvider emojiProvider) {
        this.kind = 1;
        this.keyboardFragment = keyboardFragment;
        this.emojiProvider = emojiProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KeyboardFragment keyboardFragment = this.keyboardFragment;
                // settingsSource must be a KeyboardModule here, or the cast throws
                // ClassCastException.
                KeyboardModule keyboardModule = (KeyboardModule) keyboardFragment.settingsSource;
                SettingsState settingsState = keyboardModule.sessionRepo;
                androidx.lifecycle.Lifecycle lifecycle = keyboardFragment.getLifecycle();
                SettingsStore featureFlags = keyboardFragment.featureFlags;
                return new SuggestionItemMapper(this.emojiProvider, settingsState, featureFlags, lifecycle);
            default:
                KeyboardFragment keyboardFragment2 = this.keyboardFragment;
                SwitchingSuggestEngine suggestEngine = keyboardFragment2.keyboardService.suggestEngine;
                // The suggest engine is looked up on every invoke; a null engine stops
                // construction with an exception before any object is built.
                if (suggestEngine == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                KeyboardModule keyboardModule2 = (KeyboardModule) keyboardFragment2.settingsSource;
                AccountManager2 accountManager2 = new AccountManager2(suggestEngine, this.emojiProvider, keyboardModule2.phoneRepo);
                Executor2 executor2 = new Executor2(accountManager2);
                LiveDataHolder liveDataHolder = keyboardFragment2.lifecycleOwner;
                // This is checked after AccountManager2 and Executor2 are made, so a null owner
                // discards them and throws.
                if (liveDataHolder == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return new ScopeRunner(executor2, keyboardModule2.mailRepo, LifecycleOwnerKt.getLifecycleScope(liveDataHolder));
        }
    }
}
