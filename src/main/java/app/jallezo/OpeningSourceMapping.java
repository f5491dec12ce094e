package app.jallezo;

/**
 * Where voice input was opened from (VoiceInputPresenter.recognizerType, an int enum: ordinal + 1),
 * by ordinal, mapped to the "opening_source" case of the speech analytics: 1 top_panel, 2 space_key,
 * 3 voice_input_key, 4 ai. Guess of the enum's order: type 3 is the opening that attaches paused
 * (SpeechRecognizerPresenter.attachView), the return from the AI assistant (ai); type 4 is the voice
 * key (app.voice.VoicePanel), which listens at once.
 */
public final class OpeningSourceMapping {
    public static final int[] CASES = {1, 2, 4, 3};

    private OpeningSourceMapping() {
    }
}
