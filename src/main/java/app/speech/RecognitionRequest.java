package app.speech;

/**
 * What one voice-input session asks of the recognizer, built by
 * VoiceInputPresenter.resolveRecognitionLanguage. The readers name some values more than once:
 * RecognitionModels reads language, model and preferSystem, RecognizerFactory languageCode,
 * modelName and forceOffline, SpeechRecognizerPresenter code, and SpeechRecognizerWrapper
 * useTestingPackage where RecognizerFactory reads punctuation (both set the builder's manual
 * punctuation the same way). Each such group holds the one value passed in.
 */
public final class RecognitionRequest {
    public final String language;
    public final String languageCode;
    public final String code;
    /** The gate's answer: no connection or the forced-offline flag. Offline first, else the platform. */
    public final boolean forceOffline;
    public final boolean preferSystem;
    public final boolean punctuation;
    public final boolean useTestingPackage;
    public final boolean disableAntimat;
    public final boolean externalAudio;
    /** Blank leaves the recognizer's own server. */
    public final String serverUrl;
    /** The topic (online model name); null when the language has none. */
    public final String model;
    public final String modelName;
    public final long speechDetectionTimeout;
    public final boolean allowHybrid;

    public RecognitionRequest(String language, boolean forceOffline, boolean punctuation, boolean disableAntimat,
            boolean externalAudio, String serverUrl, String model, long speechDetectionTimeout, boolean allowHybrid) {
        this.language = language;
        this.languageCode = language;
        this.code = language;
        this.forceOffline = forceOffline;
        this.preferSystem = forceOffline;
        this.punctuation = punctuation;
        this.useTestingPackage = punctuation;
        this.disableAntimat = disableAntimat;
        this.externalAudio = externalAudio;
        this.serverUrl = serverUrl;
        this.model = model;
        this.modelName = model;
        this.speechDetectionTimeout = speechDetectionTimeout;
        this.allowHybrid = allowHybrid;
    }
}
