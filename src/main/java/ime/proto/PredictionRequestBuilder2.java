package ime.proto;

import com.google.protobuf.v_2;
import com.google.protobuf.x_2;
import java.util.ArrayList;

public final class PredictionRequestBuilder2 extends v_2 {
    public PredictionRequestBuilder2(x_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void addAllCandidates(ArrayList list) {
        c();
        SessionInfo.addAllPrevWordsInfo((SessionInfo) this.b, list);
    }

    public final void setAppFieldId(int appFieldId) {
        c();
        SessionInfo.setNumberOfCpu((SessionInfo) this.b, appFieldId);
    }

    public final void setAppName(String appName) {
        c();
        SessionInfo.setAppName((SessionInfo) this.b, appName);
    }

    public final void setCode(int code) {
        c();
        SessionInfo.setResolution((SessionInfo) this.b, code);
    }

    public final void setContext(collect.ListAccumulator listAccumulator) {
        c();
        SessionInfo.addAllDictionarySessions((SessionInfo) this.b, listAccumulator);
    }

    public final void setFeature(String feature) {
        c();
        SessionInfo.setLocale((SessionInfo) this.b, feature);
    }

    public final void setLanguage(String language) {
        c();
        SessionInfo.setInput((SessionInfo) this.b, language);
    }

    public final void setNgramHandle(NativeHandle nativeHandle) {
        c();
        SessionInfo.setProximityInfo((SessionInfo) this.b, nativeHandle);
    }

    public final void setSettings(collect.ListAccumulator listAccumulator) {
        c();
        SessionInfo.addAllPoints((SessionInfo) this.b, listAccumulator);
    }
}
