package reporting;

import android.view.inputmethod.EditorInfo;

import app.locale.LocaleList2;

/**
 * One correction the typing session reports (KeyboardSession.reportCorrection). type: 0 an
 * auto-correction went in, 1 it was reverted, 2 and 3 a suggestion was picked, 4/5/6 what followed
 * a type 3 pick, 9 a search made after it, 10 a calculated result. typedWord is what the user
 * typed, suggestion the word offered, text the whole field when it happened, details the
 * suggestion's origin, query the search query (types 5 and 9).
 */
public final class CorrectionEvent {
    public final int type;
    public final String typedWord;
    public final String suggestion;
    public final Object editorInfo;
    public final Object locale;
    public final String text;
    public final String details;
    public final String query;

    public CorrectionEvent(int type, String typedWord, String suggestion, EditorInfo editorInfo, LocaleList2 locale,
            String text, String details, String query) {
        this.type = type;
        this.typedWord = typedWord;
        this.suggestion = suggestion;
        this.editorInfo = editorInfo;
        this.locale = locale;
        this.text = text;
        this.details = details;
        this.query = query;
    }
}
