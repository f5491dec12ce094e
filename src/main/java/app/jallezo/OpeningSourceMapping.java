package app.jallezo;

/**
 * Where voice input was opened from (VoiceInputPresenter.recognizerType, an int enum: ordinal + 1),
 * by ordinal, mapped to the "opening_source" case of the speech analytics: 1 top_panel, 2 space_key,
 * 3 voice_input_key, 4 ai.
 */
public final class OpeningSourceMapping {
    public static final int[] CASES = {1, 2, 3, 4};

    private OpeningSourceMapping() {
    }
}
