package ime.proto;

import java.util.ArrayList;
import java.util.List;

public final class SessionInfo extends com.google.protobuf.GeneratedMessageLite<SessionInfo, PredictionRequestBuilder2> {
    public static final int AGE_FIELD_NUMBER = 11;
    public static final int APPNAME_FIELD_NUMBER = 9;
    private int age_;
    private int bitField0_;
    private com.google.protobuf.Internal.ProtobufList dictionarySessions_;
    public static final int DICTIONARYSESSIONS_FIELD_NUMBER = 1;
    public static final int GENDER_FIELD_NUMBER = 10;
    private int gender_;
    public static final int INPUT_FIELD_NUMBER = 4;
    private String input_;
    public static final int LOCALE_FIELD_NUMBER = 2;
    private String locale_;
    public static final int NUMBEROFCPU_FIELD_NUMBER = 8;
    private int numberOfCpu_;
    private NativeHandle proximityInfo_;
    public static final int POINTS_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList points_;
    public static final int PREVWORDSINFO_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList prevWordsInfo_;
    public static final int PROXIMITYINFO_FIELD_NUMBER = 3;
    public static final int RESOLUTION_FIELD_NUMBER = 7;
    private int resolution_;
    private static final SessionInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    private String appName_;

    static {
        SessionInfo defaultInstance = new SessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, defaultInstance);
    }

    public SessionInfo() {
        com.google.protobuf.Internal.ProtobufList empty = emptyProtobufList();
        dictionarySessions_ = empty;
        locale_ = "";
        input_ = "";
        prevWordsInfo_ = empty;
        points_ = empty;
        appName_ = "";
    }

    public static void setNumberOfCpu(SessionInfo sessionInfo, int numberOfCpu) {
        sessionInfo.numberOfCpu_ = numberOfCpu;
    }

    public static void setProximityInfo(SessionInfo sessionInfo, NativeHandle proximityInfo) {
        sessionInfo.getClass();
        sessionInfo.proximityInfo_ = proximityInfo;
        sessionInfo.bitField0_ |= 1;
    }

    public static void setResolution(SessionInfo sessionInfo, int resolution) {
        sessionInfo.resolution_ = resolution;
    }

    public static PredictionRequestBuilder2 newBuilder() {
        return (PredictionRequestBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllDictionarySessions(SessionInfo sessionInfo, Iterable values) {
        com.google.protobuf.Internal.ProtobufList sessions;
        com.google.protobuf.Internal.ProtobufList current = sessions = sessionInfo.dictionarySessions_;
        if (!((com.google.protobuf.Internal.ProtobufList) sessions).isModifiable()) {
            sessionInfo.dictionarySessions_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(current);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, sessionInfo.dictionarySessions_);
    }

    public static void addAllPoints(SessionInfo sessionInfo, Iterable values) {
        com.google.protobuf.Internal.ProtobufList points;
        com.google.protobuf.Internal.ProtobufList current = points = sessionInfo.points_;
        if (!((com.google.protobuf.Internal.ProtobufList) points).isModifiable()) {
            sessionInfo.points_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(current);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, sessionInfo.points_);
    }

    public static void addAllPrevWordsInfo(SessionInfo sessionInfo, ArrayList list) {
        com.google.protobuf.Internal.ProtobufList prevWordsInfo;
        com.google.protobuf.Internal.ProtobufList current = prevWordsInfo = sessionInfo.prevWordsInfo_;
        if (!((com.google.protobuf.Internal.ProtobufList) prevWordsInfo).isModifiable()) {
            sessionInfo.prevWordsInfo_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(current);
        }
        com.google.protobuf.AbstractMessageLite.addAll(list, sessionInfo.prevWordsInfo_);
    }

    public static void setAppName(SessionInfo sessionInfo, String appName) {
        sessionInfo.getClass();
        appName.getClass();
        sessionInfo.appName_ = appName;
    }

    public static void setInput(SessionInfo sessionInfo, String input) {
        sessionInfo.getClass();
        input.getClass();
        sessionInfo.input_ = input;
    }

    public static void setLocale(SessionInfo sessionInfo, String locale) {
        sessionInfo.getClass();
        locale.getClass();
        sessionInfo.locale_ = locale;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects;
                objects = new Object[]{"bitField0_", "dictionarySessions_", TypedDictionary.class, "locale_", "proximityInfo_", "input_", "prevWordsInfo_", WordContext.class, "points_", TouchPoint.class, "resolution_", "numberOfCpu_", "appName_", "gender_", "age_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0003\u0000\u0001\u001b\u0002\u0208\u0003\u1009\u0000\u0004\u0208\u0005\u001b\u0006\u001b\u0007\u0004\u0008\u0004\u0009\u0208\n\u000c\u000b\u0004", objects);
            case 3:
                return new SessionInfo();
            case 4:
                return new PredictionRequestBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (SessionInfo.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
