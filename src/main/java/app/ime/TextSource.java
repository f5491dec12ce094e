package app.ime;

import android.view.inputmethod.ExtractedText;

/**
 * Reads the text of the editor being typed into: around the cursor, as extracted text, or only
 * whether there is any.
 */
public interface TextSource {
    CharSequence getSurroundingText();

    ExtractedText getExtractedText(boolean commitNow);

    boolean hasText();
}
