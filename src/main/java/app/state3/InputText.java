package app.state3;

import app.di.HybridHolder;
import app.settings4.KeyAction;

import java.util.ArrayList;

/**
 * The word being typed (the composing word): its letters, the key events that typed them, the
 * cursor inside it (in code points), its capitalisation as the suggestion engine reads it, and
 * whether it came whole from a gesture (its points then are in hybridHolder).
 */
public final class InputText {
    /** The letters typed so far; text, buffer and typedWord are the same builder under the callers' names. */
    public final StringBuilder typedText = new StringBuilder();
    public final StringBuilder text = typedText;
    public final StringBuilder buffer = typedText;
    public final StringBuilder typedWord = typedText;
    public final ArrayList<KeyAction> events = new ArrayList<>();
    /** Code points in the word. */
    public int wordCount;
    /** Upper-case code points in the word. */
    public int wordIndex;
    /** Capitalisation mode when composing started (0 = off). */
    public int state;
    /** Set when the word changed since the last suggestion request (the dispatcher clears it as it requests). */
    public boolean dirty;
    /** The cursor in the word, in code points. */
    public int cursorPosition;
    /** Only the first letter is upper case. */
    public boolean correctionApplied;
    /** The word was taken up again from the editor, capitalised. */
    public boolean capitalized;
    /** The word was taken up again from the editor (not typed now). */
    public boolean active;
    /** The word came whole from a gesture. */
    public boolean wholeWord;
    /** The word holds a code point that is no letter or digit (an apostrophe, a dash ...). */
    public boolean hasSeparator;
    public int inputFlags;
    /** The gesture word that backspace removed, kept until the next key. */
    public String lastWord;
    /** The word's points: a gesture's, or the typed keys' (x, y, pointer id, time), as the engine reads them; empty when none
     *  (the engine's suggestion request always sends the points: a request at a word's start, for the next word, has none). */
    public HybridHolder hybridHolder = new HybridHolder(48, 1);
    /** The word holds a digit. */
    public boolean hasDigits;
    /** The word is to be reported (as a word the user kept against a correction) when it is committed or dropped. */
    public boolean needsReport;

    /** The suggestion that goes in for the typed word at the next separator; null when none. */
    public keyboard.suggest.SuggestedWord autoCorrection;
    /** How that auto-correction would be committed (KeyboardSession's commit and stats). */
    public wordinfo.CommitInfo commitInfo = new commit.DefaultCommitInfo();
    /** The suggestion the user turned down for this word (by deleting it back); null when none. */
    public String rejectedSuggestion;

    public final boolean isComposing() {
        return wordCount > 0;
    }

    /** The session's name for isComposing. */
    public final boolean isComposingWord() {
        return isComposing();
    }

    /** The cursor stands at the front or in the middle of the composing word, not at its end. */
    public final boolean isCursorInMiddle() {
        return isComposing() && cursorPosition != wordCount;
    }

    /** The word is a typed one from now on: the gesture's points are dropped. */
    public final void resetPrediction() {
        wholeWord = false;
        hybridHolder = new HybridHolder(48, 1);
    }

    public final String getTypedWord() {
        return typedText.toString();
    }

    /** The cursor stands before the word's end: the editor's selection is to be taken up first. */
    public final boolean hasPendingSelection() {
        return isComposing() && cursorPosition != wordCount;
    }

    /** A key is being handled: the gesture word that backspace removed is forgotten. */
    public final void prepare() {
        lastWord = null;
    }

    /** A key is about to be added: the word is a typed one from now on. */
    public final void beginKey() {
        wholeWord = false;
    }

    /** Adds the key's code point at the word's end; the cursor follows it. */
    public final void add(KeyAction key) {
        int codePoint = key.code;
        if (codePoint <= 0) {
            return;
        }
        events.add(key);
        typedText.appendCodePoint(codePoint);
        // The key's point goes with the letter (a typed word's points hold one point a key).
        if (hybridHolder == null) {
            hybridHolder = new HybridHolder(48, 1);
        }
        ((pointer.IntField) hybridHolder.first).add(key.x);
        ((pointer.IntField) hybridHolder.second).add(key.y);
        ((pointer.IntField) hybridHolder.third).add(0);
        ((pointer.IntField) hybridHolder.fourth).add(0);
        boolean upper = Character.isUpperCase(codePoint);
        correctionApplied = wordCount == 0 ? upper : correctionApplied && !upper;
        if (upper) {
            wordIndex++;
        }
        if (!Character.isLetterOrDigit(codePoint)) {
            hasSeparator = true;
        }
        if (Character.isDigit(codePoint)) {
            hasDigits = true;
        }
        wordCount++;
        cursorPosition = wordCount;
    }

    /** Removes the last code point (one backspace within the word). */
    public final void applyDelete(KeyAction key) {
        if (wordCount == 0) {
            return;
        }
        int end = typedText.length();
        int codePoint = typedText.codePointBefore(end);
        typedText.setLength(end - Character.charCount(codePoint));
        if (!events.isEmpty()) {
            events.remove(events.size() - 1);
        }
        if (hybridHolder != null && !wholeWord && ((pointer.IntField) hybridHolder.first).count > 0) {
            ((pointer.IntField) hybridHolder.first).count--;
            ((pointer.IntField) hybridHolder.second).count--;
            ((pointer.IntField) hybridHolder.third).count--;
            ((pointer.IntField) hybridHolder.fourth).count--;
        }
        if (Character.isUpperCase(codePoint)) {
            wordIndex--;
        }
        wordCount--;
        cursorPosition = wordCount;
        hasSeparator = false;
        hasDigits = false;
        for (int i = 0; i < typedText.length(); i = typedText.offsetByCodePoints(i, 1)) {
            if (!Character.isLetterOrDigit(typedText.codePointAt(i))) {
                hasSeparator = true;
            }
            if (Character.isDigit(typedText.codePointAt(i))) {
                hasDigits = true;
            }
        }
        if (wordCount == 0) {
            reset();
        }
    }

    /** A gesture's points arrived: the word is the gesture's. */
    public final void update(HybridHolder points) {
        hybridHolder = points;
        wholeWord = true;
    }

    public final void clear() {
        reset();
    }

    public final void reset() {
        typedText.setLength(0);
        events.clear();
        wordCount = 0;
        wordIndex = 0;
        state = 0;
        cursorPosition = 0;
        correctionApplied = false;
        capitalized = false;
        active = false;
        wholeWord = false;
        hasSeparator = false;
        hasDigits = false;
        needsReport = false;
        hybridHolder = new HybridHolder(48, 1);
    }
}
