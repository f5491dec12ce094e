/*
 * Turns a keyboard suggestion event into a TSuggestEvent message and hands it to the native
 * tracker through Native.SuggestEvent.notify. notify maps the integer action code to an event type
 * and silently drops events whose code is unknown. notifyTracker fills in the message and adds app
 * and language fields only when they are known.
 */
package ru.yandex.androidkeyboard.nativecode.tracker;

import android.view.inputmethod.EditorInfo;

import java.util.Locale;

import ru.yandex.androidkeyboard.c0.n0.c;
import ru.yandex.androidkeyboard.nativecode.Native;
import ru.yandex.androidkeyboard.nativecode.Protos;

public class SuggestEventNotifierController {

    /**
     * Codes 0, 1 and 2 map to autocorrection, cancelled autocorrection and accepted suggestion;
     * any other value throws, and notify catches that.
     */
    private static Protos.TSuggestEvent.EType getType(final int actionType) {
        switch (actionType) {
            case 0:
                return Protos.TSuggestEvent.EType.Autocorrected;
            case 1:
                return Protos.TSuggestEvent.EType.AutocorrectCancelled;
            case 2:
                return Protos.TSuggestEvent.EType.SuggestionAccepted;
        }
        throw new RuntimeException("Unsupported action");
    }

    /**
     * An unsupported action code ends the call with no event sent; the params fields must be
     * passed in notifyTracker's parameter order.
     */
    public static void notify(Protos.TNgramDistributionTrackerNativeHandle handle,
                              final c params) {
        final Protos.TSuggestEvent.EType type;
        try {
            type = getType(params.a);
        } catch (Throwable e) {
            return;
        }

        notifyTracker(
                params.b,
                params.c,
                type,
                params.d,
                handle,
                params.e,
                params.f,
                params.g,
                params.h
        );
    }

    private static void notifyTracker(String typedWord,
                                      String suggestedWord,
                                      Protos.TSuggestEvent.EType type,
                                      EditorInfo editor,
                                      Protos.TNgramDistributionTrackerNativeHandle tracker,
                                      Locale hint,
                                      String context,
                                      boolean startOfSentence,
                                      String source) {
        final Protos.TSuggestEvent.Builder events = Protos.TSuggestEvent.newBuilder();
        events.setNgramTracker(tracker)
                .setType(type)
                .setTypedWord(typedWord)
                .setSuggestedWord(suggestedWord)
                .setContext(context)
                .setStartOfSentence(startOfSentence)
                .setSource(source);
        // App name and field id are set together, and only when the editor reports a package name.
        if (editor != null && editor.packageName != null) {
            events.setAppName(editor.packageName);
            events.setAppFieldId(editor.fieldId);
        }
        // Only the locale's language code is sent, such as en for an English locale.
        if (hint != null) {
            events.setLanguage(hint.getLanguage());
        }
        Native.SuggestEvent.notify(events.build());
    }
}
