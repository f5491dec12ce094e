package suggestion;

import app.locale.LocaleList2;

import java.util.Arrays;

/** Remembers the last text, cursor and capitalization mode that were seen. */
public final class CapitalizationState {
  public static final int[] EMPTY_INTS = new int[0];
  public static final int[] CAPS_MODES = new int[] {0, 1, 2, 3};

  public boolean enabled;
  public boolean initialized;

  // Text state.
  public int sequenceNumber;
  public int lastSequenceNumber;
  public int cursorPosition;
  public String text;
  public String lastText;

  // Capitalization mode.
  public boolean hasCapitalization;
  public int capitalizationMode; // index into CAPS_MODES

  // Last used tokenizer.
  public LocaleList2 tokenizer;
  public int[] separatorCodePoints;

  /** Call to update the state. */
  public final void updateState(
      int sequenceNumber, int cursorPosition, String text, LocaleList2 tokenizer, int[] breaks) {
    // When disabled, nothing is recorded and initialized keeps its old value.
    if (!enabled) return;
    this.sequenceNumber = sequenceNumber;
    // text must be non-null because its length is read below.
    this.text = this.lastText = text;
    this.lastSequenceNumber = sequenceNumber;
    this.cursorPosition = cursorPosition;

    // Detect the mode: 3 when no letter is other than uppercase, 1 when no letter is other than
    // lowercase, 2 when every word starts uppercase and goes on lowercase, and 0 otherwise.
    int capsMode = 3;
    // Text without letters, including empty text, keeps mode 3.
    Detection:
    for (int i = 0, sz = text.length(); i < sz; ) {
      int codePoint = text.codePointAt(i);
      if (Character.isLetter(codePoint) && !Character.isUpperCase(codePoint)) {
        capsMode = 1;
        for (int j = 0; j < sz; ) {
          int other = text.codePointAt(j);
          if (Character.isLetter(other) && !Character.isLowerCase(other)) {
            capsMode = 2;

            // A word starts after any code point found in the breaks.
            boolean nextLetterIsNewWord = true;
            for (int k = 0; k < sz; k = text.offsetByCodePoints(k, 1)) {
              int current = text.codePointAt(k);
              if (Character.isLetter(current)
                  && (nextLetterIsNewWord && !Character.isUpperCase(current)
                      || !nextLetterIsNewWord && !Character.isLowerCase(current))) {
                capsMode = 0;
                break;
              }
              // breaks must be sorted ascending for binarySearch. For example, "Hello World" with
              // a space in breaks stays in mode 2, while "iPhone" drops to 0.
              nextLetterIsNewWord = Arrays.binarySearch(breaks, current) >= 0;
            }
            break Detection;
          }
          j += Character.charCount(other);
        }
        // The inner scan found no letter other than lowercase, so mode 1 stands.
        break;
      }
      i += Character.charCount(codePoint);
    }

    this.tokenizer = tokenizer;
    this.separatorCodePoints = breaks;

    // Update the mode value.
    if (capsMode == 0) {
      this.hasCapitalization = false;
      this.capitalizationMode = 0;
    } else {
      // CAPS_MODES[i] equals i, so the index found is the mode itself; for example, mode 2 gives
      // index 2.
      int i = CAPS_MODES.length - 1;
      while (i > 0 && CAPS_MODES[i] != capsMode) {
        i--;
      }
      this.hasCapitalization = true;
      this.capitalizationMode = i;
    }

    this.initialized = true;
  }

  
}
