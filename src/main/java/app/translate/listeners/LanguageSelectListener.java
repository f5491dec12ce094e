/*
 * Item selection handler for the translation panel's two language spinners: kind 0 handles the
 * source language and any other kind the target. The position indexes translateView.languages. A
 * choice equal to the other side swaps the pair. Otherwise the session's language is set, a
 * repository coroutine is launched with the name, and the current text is sent for translation
 * again. The callback must be a TranslatePresenter whose languageRepo is a
 * TranslatorLanguagesRepository.
 */
package app.translate.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.keyboard.callbacks.KeyboardCallback;
import app.translate2.LanguageItem;
import app.translate2.TranslatorSession;

import coroutines2.CoroutineLauncher;

import ru.yandex.androidkeyboard.translate.impl.TranslateView;

public final class LanguageSelectListener implements AdapterView.OnItemSelectedListener {
    public final KeyboardCallback callback;
    public final int kind;
    public final TranslateView translateView;

    public LanguageSelectListener(TranslateView translateView, KeyboardCallback keyboardCallback, int i9) {
        this.kind = i9;
        this.translateView = translateView;
        this.callback = keyboardCallback;
    }

    private final void logDeselection(AdapterView<?> adapterView) {
    }

    private final void logSelection(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i9, long j) {
        switch (this.kind) {
            case 0:
                // Negative positions, such as INVALID_POSITION, and positions past the end of the
                // list are ignored.
                if (i9 >= 0) {
                    TranslateView translateView = this.translateView;
                    if (translateView.languages.size() > i9) {
                        String str = ((LanguageItem) this.translateView.languages.get(i9)).name;
                        TranslatePresenter translatePresenter = (TranslatePresenter) this.callback;
                        TranslatorSession translatorSession = translatePresenter.languageModel;
                        // The language already chosen (the panel showing its own choice) is no new choice.
                        if (str.equals(translatorSession.sourceLang)) {
                            return;
                        }
                        // Picking the current target as source calls swapLanguages instead of
                        // setting both sides to the same language.
                        if (str.equals(translatorSession.targetLang)) {
                            translatePresenter.swapLanguages();
                        } else {
                            translatorSession.setSourceLang(str);
                            TranslatorLanguagesRepository translatorLanguagesRepository = (TranslatorLanguagesRepository) translatePresenter.languageRepo;
                            StringKeyCoroutine stringKeyCoroutine = new StringKeyCoroutine(translatorLanguagesRepository, str, null);
                            // The coroutine gets the repository and the chosen name and is
                            // launched on the repository's scope and dispatcher.
                            CoroutineLauncher.launch(translatorLanguagesRepository.scope, translatorLanguagesRepository.dispatcher, stringKeyCoroutine, 2);
                            // Translation is redone only while the panel view is attached and the
                            // text is non-empty.
                            if (translatePresenter.view != null && translatePresenter.currentText.length() > 0) {
                                translatorSession.onInputChanged(translatePresenter.currentText);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same bounds check as kind 0.
                if (i9 >= 0) {
                    TranslateView translateView2 = this.translateView;
                    if (translateView2.languages.size() > i9) {
                        String str2 = ((LanguageItem) this.translateView.languages.get(i9)).name;
                        TranslatePresenter translatePresenter2 = (TranslatePresenter) this.callback;
                        TranslatorSession translatorSession2 = translatePresenter2.languageModel;
                        // Mirror of kind 0: the target already chosen is no new choice.
                        if (str2.equals(translatorSession2.targetLang)) {
                            return;
                        }
                        // Choosing the current source as target also swaps. Otherwise the target
                        // is set and an EntryKeyCoroutine is launched, mirroring kind 0.
                        if (str2.equals(translatorSession2.sourceLang)) {
                            translatePresenter2.swapLanguages();
                        } else {
                            translatorSession2.setTargetLang(str2);
                            TranslatorLanguagesRepository translatorLanguagesRepository2 = (TranslatorLanguagesRepository) translatePresenter2.languageRepo;
                            EntryKeyCoroutine entryKeyCoroutine = new EntryKeyCoroutine(translatorLanguagesRepository2, str2, null);
                            CoroutineLauncher.launch(translatorLanguagesRepository2.scope, translatorLanguagesRepository2.dispatcher, entryKeyCoroutine, 2);
                            if (translatePresenter2.view != null && translatePresenter2.currentText.length() > 0) {
                                translatorSession2.onInputChanged(translatePresenter2.currentText);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Clearing the selection changes nothing for either kind.
        int kind = this.kind;
    }
}
