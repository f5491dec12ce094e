/*
 * Collects settings for an OnlineRecognizer, with defaults in the field initializers, and build
 * passes them all in one constructor call. The mutable public fields are the settings a caller can
 * change. The final fields (sound format, bitrate, silence between utterances and the local-VAD
 * reset flag) are the same for every build. The second constructor pairs a grammar phrase with an
 * online model named onthefly.
 */
package ru.yandex.speechkit;

public final class OnlineRecognizerBuilder {
    public final Language language;
    public final OnlineModel onlineModel;
    public boolean finishAfterFirstUtterance = true;
    public long recordingTimeoutMs= 20 * 1000;
    public long startingSilenceTimeoutMs = 5 * 1000;
    public final RecognizerListener recognizerListener;
    /**
     * Each builder creates a BaseAudioSource, and with it a started worker HandlerThread, when it
     * is constructed; SpeechKit.getInstance() must already provide a context.
     */
    public AudioSource audioSource = new BaseAudioSource(SpeechKit.getInstance().getContext());
    public final SoundFormat soundFormat = SoundFormat.OPUS;
    public String grammar = "";
    public final int encodingBitrate = 24 * 1000;
    public boolean vadEnabled = true;
    public final long silenceBetweenUtterancesMs = 0;
    public boolean enableCapitalization = false;
    public boolean enablePunctuation = true;
    public boolean enableManualPunctuation = false;
    public boolean requestBiometry = false;
    public boolean enabledMusicRecognition = false;
    public float newEnergyWeight = 0.9f;
    public long waitAfterFirstUtteranceTimeoutMs = 10 * 1000;
    /**
     * Defaults to false, so the JNI implementation is chosen unless a caller sets it.
     */
    public boolean usePlatformRecognizer;
    public final boolean resetStartingSilenceTimeoutOnLocalVad = true;
    public boolean recognizeMusicOnly = false;
    public String recognitionOptions = "";
    /**
     * Default endpoint for the JNI implementation; the platform implementation is not given it.
     */
    public String serverUrl = "wss://uniproxy.alice.yandex.net/uni.ws";
    public String clientInfo = "";

    public OnlineRecognizerBuilder(Language language, OnlineModel onlineModel,
        RecognizerListener recognizerListener) {
        this.language = language;
        this.onlineModel = onlineModel;
        this.recognizerListener = recognizerListener;
    }

    /**
     * The phrase becomes the grammar, replacing the empty default.
     */
    public OnlineRecognizerBuilder(Language language, String phrase,
        final RecognizerListener listener) {
        this.language = language;
        this.onlineModel = new OnlineModel("onthefly");
        this.recognizerListener = listener;
        this.grammar = phrase;
    }

    /**
     * Each call builds a new recognizer, and all recognizers from one builder share its
     * audioSource instance.
     */
    public OnlineRecognizer build() {
        return new OnlineRecognizer(
            recognizerListener,
            audioSource,
            language,
            onlineModel,
            finishAfterFirstUtterance,
            recordingTimeoutMs,
            startingSilenceTimeoutMs,
            soundFormat,
            encodingBitrate,
            vadEnabled,
            silenceBetweenUtterancesMs,
            enablePunctuation,
            requestBiometry,
            enabledMusicRecognition,
            grammar,
            newEnergyWeight,
            waitAfterFirstUtteranceTimeoutMs,
            usePlatformRecognizer,
            enableCapitalization,
            enableManualPunctuation,
            resetStartingSilenceTimeoutOnLocalVad,
            recognitionOptions,
            serverUrl,
            recognizeMusicOnly,
            clientInfo
        );
    }

    @Override
    public String toString() {
        // 12000 and 5000 are literals that match the constants OnlineRecognizer sets for its
        // result wait and socket connection timeouts.
        return "OnlineRecognizer.Builder{"
            + "language=" + language
            + ", onlineModel=" + onlineModel
            + ", finishAfterFirstUtterance=" + finishAfterFirstUtterance
            + ", recordingTimeout=" + recordingTimeoutMs
            + ", startingSilenceTimeout=" + startingSilenceTimeoutMs
            + ", waitForResultTimeout=" + 12000
            + ", recognizerListener=" + recognizerListener
            + ", audioSource=" + audioSource
            + ", soundFormat=" + soundFormat
            + ", encodingBitrate=" + encodingBitrate
            + ", encodingComplexity=" + 0
            + ", disableAntimat=" + false
            + ", vadEnabled=" + vadEnabled
            + ", silenceBetweenUtterancesMs=" + silenceBetweenUtterancesMs
            + ", enablePunctuation=" + enablePunctuation
            + ", requestBiometry=" + requestBiometry
            + ", enabledMusicRecognition=" + enabledMusicRecognition
            + ", recognizeMusicOny=" + recognizeMusicOnly
            + ", grammar=" + grammar
            + ", enableCapitalization=" + enableCapitalization
            + ", enableManualPunctuation=" + enableManualPunctuation
            + ", newEnergyWeight=" + newEnergyWeight
            + ", waitAfterFirstUtteranceTimeoutMs=" + waitAfterFirstUtteranceTimeoutMs
            + ", usePlatformRecognizer=" + usePlatformRecognizer
            + ", resetStartingSilenceTimeoutOnLocalVad=" + resetStartingSilenceTimeoutOnLocalVad
            + ", socketConnectionTimeoutMs=" + 1 * 5 * 1000
            + '}';
    }
}
