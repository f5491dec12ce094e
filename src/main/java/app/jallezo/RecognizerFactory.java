/*
 * Chooses and builds the speech recognizer for a request, on top of the base class's model
 * selection. The constructor maps language keys to SpeechKit languages. For a mapped language,
 * createConfig checks whether an offline model and a rules directory are installed; if so it
 * returns an offline or hybrid config, and otherwise it falls back to the base class.
 * createRecognizer reads that config and wraps an offline recognizer, a SpeechRecognizerWrapper,
 * an online recognizer or the platform recognizer in an AudioFocusRecognizer, so its choice
 * follows createConfig's result.
 */
package app.jallezo;

import android.content.Context;

import app.bridge.MultiAdapter;
import app.dictionary2.ResourceRange;
import app.speech.AudioFocusRecognizer;
import app.speech.RecognitionModels;
import app.speech.RecognitionRequest;
import app.speech.SystemSpeechRecognizer;

import audio.AudioSession;
import androidx.collection.ArrayMap;
import recognition.Cursor2;
import util.IntHashing;
import json.JsonConfig;
import util.JsonEncoder;
import paint.PaintUtils;

import java.util.concurrent.TimeUnit;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.BaseAudioSource;
import ru.yandex.speechkit.OnlineRecognizer;
import ru.yandex.speechkit.OnlineRecognizerBuilder;

public final class RecognizerFactory extends RecognitionModels {
    /**
     * Source of installed components: createConfig looks up models and rules in its config, and
     * the offline and wrapper recognizers receive it as well.
     */
    public final ConfigHolder recognizerFactory;
    /**
     * Prepared right before an offline or wrapper recognizer is built; the online and platform
     * branches do not call it.
     */
    public final AudioSession service;
    /**
     * Maps a language key (after alias lookup) to a SpeechKit Language; a request code missing
     * here always falls through to the base class's config.
     */
    public final ArrayMap languages2;

    public RecognizerFactory(Context context, ConfigHolder recognizerFactory, AudioSession service) {
        super(context);
        this.recognizerFactory = recognizerFactory;
        this.service = service;
        Language[] languages = new Language[]{Language.RUSSIAN};
        languages2 = new ArrayMap(0);

        for (Language language : languages) {
            // Only the primary language subtag is kept, so a tag such as "ru-RU" would be keyed as
            // "ru".
            final String locale = java.util.Locale.forLanguageTag(language.getValue()).getLanguage();
            // An alias listed for the subtag becomes the key instead; createConfig looks keys up
            // by the request's languageCode.
            final String localeFiller = (String) RecognitionModels.LANGUAGE_ALIASES.get(locale);
            languages2.put(localeFiller != null ? localeFiller : locale, language);
        }
    }

    @Override
    public final Cursor2 createConfig(RecognitionRequest recognitionRequest) {
        final ArrayMap languages = languages2;
        final String recognizeLanguageCode = recognitionRequest.languageCode;

        final Language recognizeLanguage = (Language) languages.get(recognizeLanguageCode);
        // The base class's choice is computed even when the language is unmapped;
        // createRecognizer's error message labels type 2 as ONLINE, and only that type lets the
        // hybrid path below apply.
        final boolean isOnline = super.createConfig(recognitionRequest).type == 2;
        if (recognizeLanguage != null) {

            final ConfigHolder recognizerFactory = this.recognizerFactory;

            // Component kind 1 supplies the model path and kind 6 the rules file; either may be
            // absent.
            final ResourceRange modelResource = recognizerFactory.config.findComponent(1, recognizeLanguageCode, false);
            String rules = null;
            final String model;
            if (modelResource != null) {
                model = modelResource.path;
            } else {
                model = null;
            }
            final ResourceRange ruleResource = recognizerFactory.config.findComponent(6, recognizeLanguageCode, false);
            if (ruleResource != null) {
                final String ruleFst = ruleResource.path;
                // The rules path is cut to its parent directory, so "a/b/rules.fst" becomes "a/b";
                // a path without a slash is used whole.
                final int lastSlash = ruleFst.lastIndexOf("/");
                rules = lastSlash != -1 ? ruleFst.substring(0, lastSlash) : ruleFst;
            }
            // Offline recognition needs both the model and its rules directory.
            if (model != null && model.length() != 0 && rules != null && rules.length() != 0) {
                final boolean forceOffline = recognitionRequest.forceOffline;
                // Forced offline wins; otherwise hybrid needs both the request's permission and a
                // base choice of type 2. Every other case, including a missing model or rules,
                // takes the base class's config.
                if (forceOffline || recognitionRequest.allowHybrid && isOnline) {
                    // 3 = OFFLINE, 5 = HYBRID
                    return new Cursor2(forceOffline ? 3 : 5, 4, recognizeLanguage);
                }
            }
        }
        return super.createConfig(recognitionRequest);
    }

    public final AudioFocusRecognizer createRecognizer(RecognitionRequest recognitionRequest,
                                                       MultiAdapter multiAdapter) {
        AudioFocusRecognizer controlledRecognizer;
        // The switch uses IntHashing.ordinal of the type, not the raw code, so the case labels
        // here are positions rather than the codes createConfig returns.
        final int recognizerType = IntHashing.ordinal(this.createConfig(recognitionRequest).type);
        final Context context = this.appContext;
        switch (recognizerType) {
            case 2:
                // The audio session is prepared before the offline recognizer takes its own
                // BaseAudioSource.
                service.prepare();
                // Audio focus handling is requested unless the request uses external audio; the
                // online and wrapper branches pass the same flag.
                controlledRecognizer = new AudioFocusRecognizer(new OfflineRecognizer(
                        recognizerFactory,
                        recognitionRequest,
                        false,
                        multiAdapter,
                        new BaseAudioSource(context)), 3, context, !recognitionRequest.externalAudio);
                break;
            case 4:
                // The language comes from the base class's config data, not from this class's map.
                final Language language = (Language) super.createConfig(recognitionRequest).data;
                final boolean noPunct2 =
                        recognitionRequest.disableAntimat;
                final String recognizeModel2 = recognitionRequest.modelName;
                final OnlineModel model2 = modelFor(language, recognizeModel2);
                service.prepare();
                final ConfigHolder recognizerFactory = this.recognizerFactory;
                controlledRecognizer = new AudioFocusRecognizer(new SpeechRecognizerWrapper(
                        context,
                        recognizerFactory,
                        recognitionRequest,
                        false,
                        language, model2,
                        JsonConfig.of(noPunct2, "disableAntimatNormalizer").toString(), multiAdapter),  5, context, !recognitionRequest.externalAudio);
                break;
            default:
                final boolean noPunct =
                        recognitionRequest.disableAntimat;
                final String recognizeModel = recognitionRequest.modelName;
                // The config is computed again, and its ordinal picks between an online and a
                // platform recognizer; any other value throws.
                final Cursor2 recognizerConfig = this.createConfig(recognitionRequest);
                final int configType = recognizerConfig.type;
                final Language language2 = (Language) recognizerConfig.data;
                switch (IntHashing.ordinal(configType)) {
                    case 1:
                        final OnlineModel model = modelFor(language2, recognizeModel);
                        final OnlineRecognizerBuilder builder = new OnlineRecognizerBuilder(language2, model, multiAdapter);
                        // Manual punctuation takes the request's punctuation flag and automatic
                        // punctuation takes the opposite, so punctuation true gives manual on and
                        // automatic off.
                        builder.enablePunctuation = !(builder.enableManualPunctuation = recognitionRequest.punctuation);
                        builder.enableCapitalization = true;
                        builder.vadEnabled = true;
                        // This timeout and the two set below are all 0 ms; converting milliseconds
                        // to milliseconds leaves 0 unchanged.
                        builder.recordingTimeoutMs = TimeUnit.MILLISECONDS.convert(0L, TimeUnit.MILLISECONDS);
                        builder.recognitionOptions = JsonConfig.of(noPunct, "disableAntimatNormalizer").toString();
                        builder.startingSilenceTimeoutMs = TimeUnit.MILLISECONDS.convert(0L, TimeUnit.MILLISECONDS);
                        builder.finishAfterFirstUtterance = false;
                        builder.waitAfterFirstUtteranceTimeoutMs = TimeUnit.MILLISECONDS.convert(0L, TimeUnit.MILLISECONDS);
                        final String serverUrl = recognitionRequest.serverUrl;
                        // A blank or whitespace-only server URL leaves builder.serverUrl untouched
                        // by this code.
                        if (!kotlin.text.StringsKt.isBlank(serverUrl)) {
                            builder.serverUrl = serverUrl;
                        }
                        final OnlineRecognizer onlineRecognizer = builder.build();
                        controlledRecognizer = new AudioFocusRecognizer(onlineRecognizer, 2, context, !recognitionRequest.externalAudio);
                        break;
                    case 3:
                        // The platform recognizer gets the language's string value and the base
                        // class's recognizerFactory field, which this class's own field of that
                        // name hides; its focus flag is passed as false.
                        controlledRecognizer = new AudioFocusRecognizer(new SystemSpeechRecognizer(language2.getValue(),
                                context,
                                multiAdapter,
                                super.recognizerFactory), 4, context, false);
                        break;
                    default:
                        // The message labels the raw type code: 1 NULL, 2 ONLINE, 3 OFFLINE, 4
                        // PLATFORM, 5 HYBRID, and anything else "null".
                        throw new IllegalArgumentException("Unexpected recognizer type: ".
                                concat(configType == 1 ? "NULL" :
                                        (configType == 2 ? "ONLINE" :
                                                (configType == 3 ? "OFFLINE"
                                                        : (configType == 4 ? "PLATFORM" : (configType == 5 ? "HYBRID" : "null"))))));
                }
        }
        return controlledRecognizer;
    }
}
