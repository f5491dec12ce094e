package app.keyboard2;

import app.locale.LocaleSelection;
import inject.ValueSupplier;

/**
 * The typing language of the input view as the panels read it: the service's language switcher's
 * current subtype (its first locale's language code). The emoji search and the search panel put it
 * into their search reports (current().languageCode, currentLanguage().code); ViewSupplier kind 2
 * reads it through getState().value as the language of a request.
 */
public final class LanguageSettings {
    /** The input view host whose service holds the language switcher. */
    public final KeyboardFragment owner;

    public LanguageSettings(KeyboardFragment owner) {
        this.owner = owner;
    }

    /** The language typed with now, read anew from the switcher on each call. */
    public Language current() {
        LocaleSelection subtype = owner.keyboardService.accountSyncManager.getCurrentSubtype();
        return new Language(subtype.getLanguage2());
    }

    /** current() under the search panel's name. */
    public Language currentLanguage() {
        return current();
    }

    /** The current language as a state whose value supplies its code. */
    public State getState() {
        return new State(() -> current().code);
    }

    /** One language: its code under both names that callers read. */
    public static final class Language {
        public final String code;
        public final String languageCode;

        public Language(String code) {
            this.code = code;
            this.languageCode = code;
        }
    }

    /** A state over the current language: value.get() gives the language code at the time of the call. */
    public static final class State {
        public final ValueSupplier value;

        public State(ValueSupplier value) {
            this.value = value;
        }
    }
}
