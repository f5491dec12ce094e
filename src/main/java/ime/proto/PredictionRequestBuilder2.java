/*
 * Builds SessionInfo messages by calling copyOnWrite and then passing each value to a static
 * SessionInfo method on the builder's instance. Two groups of setters reach the same SessionInfo
 * fields: the first returns void, and the second returns the builder so calls can be chained. The
 * first group's names differ from the fields they write, so go by the SessionInfo method each one
 * calls.
 */
package ime.proto;

import java.util.ArrayList;

public final class PredictionRequestBuilder2 extends app.keyboard.theme.ExposedBuilder<SessionInfo, PredictionRequestBuilder2> {
    public PredictionRequestBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Passes the list to SessionInfo.addAllPrevWordsInfo, not to any candidates field, the same
     * target as addAllPrevWordsInfo below.
     */
    public final void addAllCandidates(ArrayList list) {
        copyOnWrite();
        SessionInfo.addAllPrevWordsInfo((SessionInfo) instance, list);
    }

    /**
     * The int lands in the number-of-CPU field, the same one setNumberOfCpu writes.
     */
    public final void setAppFieldId(int appFieldId) {
        copyOnWrite();
        SessionInfo.setNumberOfCpu((SessionInfo) instance, appFieldId);
    }

    public final void setAppName(String appName) {
        copyOnWrite();
        SessionInfo.setAppName((SessionInfo) instance, appName);
    }

    /**
     * Writes the resolution field, so setCode and setResolution are interchangeable.
     */
    public final void setCode(int code) {
        copyOnWrite();
        SessionInfo.setResolution((SessionInfo) instance, code);
    }

    /**
     * Hands the iterable to addAllDictionarySessions, so its items go to the dictionary sessions.
     */
    public final void setContext(Iterable listAccumulator) {
        copyOnWrite();
        SessionInfo.addAllDictionarySessions((SessionInfo) instance, listAccumulator);
    }

    /**
     * Writes the locale field, as setLocale does; setLanguage below writes input instead.
     */
    public final void setFeature(String feature) {
        copyOnWrite();
        SessionInfo.setLocale((SessionInfo) instance, feature);
    }

    public final void setLanguage(String language) {
        copyOnWrite();
        SessionInfo.setInput((SessionInfo) instance, language);
    }

    /**
     * Stores the handle as the proximity info field.
     */
    public final void setNgramHandle(NativeHandle nativeHandle) {
        copyOnWrite();
        SessionInfo.setProximityInfo((SessionInfo) instance, nativeHandle);
    }

    /**
     * Goes to addAllPoints, so the iterable supplies the points.
     */
    public final void setSettings(Iterable listAccumulator) {
        copyOnWrite();
        SessionInfo.addAllPoints((SessionInfo) instance, listAccumulator);
    }

    // The same setters under the message's field names (the native engine's key-index request).

    public final PredictionRequestBuilder2 setLocale(String value) {
        // copyOnWrite comes first so the write does not change a message this builder already
        // built.
        copyOnWrite();
        SessionInfo.setLocale((SessionInfo) instance, value);
        return this;
    }

    public final PredictionRequestBuilder2 setProximityInfo(NativeHandle value) {
        copyOnWrite();
        SessionInfo.setProximityInfo((SessionInfo) instance, value);
        return this;
    }

    public final PredictionRequestBuilder2 setInput(String value) {
        copyOnWrite();
        SessionInfo.setInput((SessionInfo) instance, value);
        return this;
    }

    public final PredictionRequestBuilder2 addAllDictionarySessions(Iterable value) {
        copyOnWrite();
        SessionInfo.addAllDictionarySessions((SessionInfo) instance, value);
        return this;
    }

    public final PredictionRequestBuilder2 addAllPrevWordsInfo(ArrayList value) {
        copyOnWrite();
        SessionInfo.addAllPrevWordsInfo((SessionInfo) instance, value);
        return this;
    }

    public final PredictionRequestBuilder2 setNumberOfCpu(int value) {
        copyOnWrite();
        SessionInfo.setNumberOfCpu((SessionInfo) instance, value);
        return this;
    }

    public final PredictionRequestBuilder2 setResolution(int value) {
        copyOnWrite();
        SessionInfo.setResolution((SessionInfo) instance, value);
        return this;
    }

    public final PredictionRequestBuilder2 addAllPoints(Iterable value) {
        copyOnWrite();
        SessionInfo.addAllPoints((SessionInfo) instance, value);
        return this;
    }
}
