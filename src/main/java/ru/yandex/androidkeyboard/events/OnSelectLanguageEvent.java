/*
 * Event holding one Language, set once by the constructor and read back through getLanguage
 * unchanged.
 */
package ru.yandex.androidkeyboard.events;

import ru.yandex.androidkeyboard.languages.Language;

public class OnSelectLanguageEvent {
    private Language language;

    public OnSelectLanguageEvent(Language language) {
        this.language = language;
    }

    public Language getLanguage() {
        return language;
    }
}
