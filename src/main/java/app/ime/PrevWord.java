/*
 * Immutable previous-word entry. START has empty text and marks a sentence start, EMPTY has null
 * text for a missing word, and the one-argument constructor makes an ordinary word.
 */
package app.ime;

import android.text.TextUtils;

import java.util.Arrays;

public final class PrevWord {
  public static final PrevWord START = new PrevWord();

  public static final PrevWord EMPTY = new PrevWord(null);

  public final String text;

  public final boolean beginOfSentence;

  public PrevWord() {
    text = "";
    beginOfSentence = true;
  }

  public PrevWord(String text) {
    this.text = text;
    beginOfSentence = false;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof PrevWord)) return false;

    PrevWord otherPrevWord = (PrevWord) other;

    boolean thisBeginOfSentence = beginOfSentence;

    title:
    {
      // Null text on either side falls through to a reference check, so null text equals only
      // null; otherwise text is compared by content.
      if (text == null || otherPrevWord.text == null) break title;

      return TextUtils.equals(text, otherPrevWord.text) && thisBeginOfSentence == otherPrevWord.beginOfSentence;
    }

    return text == otherPrevWord.text && thisBeginOfSentence == otherPrevWord.beginOfSentence;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{text, beginOfSentence});
  }
}
