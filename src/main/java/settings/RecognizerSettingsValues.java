package settings;

import ru.yandex.speechkit.AudioProcessingMode;
import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;

/**
 * The options of one speech dialog launch (RecognizerActivity's intent extras
 * ru.yandex.speechkit.gui.*), with the defaults a launch without the extra keeps.
 */
public final class RecognizerSettingsValues {
    public Language language = Language.RUSSIAN;
    public OnlineModel model = OnlineModel.QUERIES;
    /** A non-empty name is used instead of model. */
    public String modelName = "";
    public boolean showHypotheses = true;
    /** The dialog's panel is compact: 30% of the screen instead of half (PassportUiHelpers.getPanelHeight). */
    public boolean compactMode = false;
    public boolean showPartialResults = true;
    /** The phrase-spotter model that restarts recognition by voice; null for none. */
    public String retryActivationModel;
    public boolean enableCapitalization = false;
    public boolean enablePunctuation = true;
    public boolean requestBiometry = false;
    /** Passed to the recognizer as its recognition options. */
    public String customGrammar = "";
    public AudioProcessingMode audioProcessingMode = AudioProcessingMode.ZERO;
    public boolean allowPlatformRecognizer = false;
    public boolean enableMusicRecognition = false;
    public boolean recognizeMusicOnly = false;
    public String oauthToken = "";
    /** The recognition server; a launch without the extra gets the default below. */
    public String uniproxyUrl = "wss://uniproxy.alice.yandex.net/uni.ws";
    /** The is_sw_600dp resource flag: a large screen gets the large circle. */
    public boolean resourceFlag = false;
    public boolean saveAudio = false;
    /** Earcons are played; switched off when the platform recognizer is used. */
    public boolean soundEnabled = true;
    /** An empty result finishes the dialog with an empty text instead of "no match". */
    public boolean emptyResultAllowed = false;
    /** The phrase spotter's key on the error screen; null leaves the spotter off. */
    public String apiKey;
}
