/*
 * Fixed window of nine previous words held in an immutable array, with the newest at index 0.
 * prepend, also reached as append and withPrevWord, builds a new window with the word in front and
 * drops the oldest.
 */
package app.ime;

import java.util.Arrays;

public final class PrevWords {
  public static final PrevWords EMPTY = new PrevWords();

  public final PrevWord[] words;

  public PrevWords() {
    // This window holds START at index 0 and null in the other eight slots, whereas the array
    // constructor fills gaps with EMPTY.
    words = new PrevWord[9];
    words[0] = PrevWord.START;
  }

  public PrevWords(PrevWord[] words) {
    this.words = new PrevWord[9];
    for (int i = 0; i < 9; i++) {
      // Shorter input is padded with EMPTY, entries past nine are ignored, and a null entry in the
      // input stays null.
      this.words[i] = words.length > i ? words[i] : PrevWord.EMPTY;
    }
  }

  public final PrevWords prepend(PrevWord prevWord) {
    // Example: prepending w to [a, b, ..., i] gives [w, a, ..., h].
    int size = words.length;
    PrevWord[] prevWords2 = new PrevWord[size];
    prevWords2[0] = prevWord;
    for (int i = 1; i < size; i++) {
      prevWords2[i] = words[i - 1];
    }
    return new PrevWords(prevWords2);
  }

  /** prepend under the name the contacts dictionary calls it by (the newest word goes first). */
  public final PrevWords append(PrevWord prevWord) {
    return prepend(prevWord);
  }

  /** prepend under the name the key detector calls it by. */
  public final PrevWords withPrevWord(PrevWord prevWord) {
    return prepend(prevWord);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PrevWords)) return false;
    PrevWords otherPrevWords = (PrevWords) other;
    return Arrays.equals(words, otherPrevWords.words);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(words);
  }

  @Override
  public final String toString() {
    StringBuffer sb = new StringBuffer("PrevWords[");
    int i = 0;
    while (true) {
      int i2 = words.length;
      if (i < i2) {
        PrevWord prevWord = words[i];
        sb.append(i);
        sb.append("=");
        // Null slots and EMPTY both print as empty.
        if (prevWord == null || prevWord.text == null) {
          sb.append("empty ");
        } else {
          sb.append("\"");
          sb.append(prevWord.text);
          sb.append("\"");
          sb.append(",");
          sb.append("iBOS");
          sb.append("=");
          sb.append(prevWord.beginOfSentence);
          sb.append(" ");
        }
        i++;
      } else {
        sb.append("]");
        return sb.toString();
      }
    }
  }
}
