package ime.proto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PredictionRequest extends
    com.google.protobuf.GeneratedMessageLite<PredictionRequest, PredictionRequestBuilder> {
  public PredictionRequest() {
    com.google.protobuf.Internal.ProtobufList emptyList = emptyProtobufList();
    dictionarySessions_ = emptyList;
    locale_ = "";
    points_ = emptyList;
    input_ = "";
    prevWordsInfo_ = emptyList;
    optionsArray_ = emptyIntList();
    packageName_ = "";
    fullContext_ = "";
  }
  private int bitField0_;
  public static final int DICTIONARYSESSIONS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList dictionarySessions_;
  public static final int LOCALE_FIELD_NUMBER = 2;
  private String locale_;
  public static final int PROXIMITYINFO_FIELD_NUMBER = 3;
  private NativeHandle proximityInfo_;
  public static final int POINTS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList points_;
  public static final int INPUT_FIELD_NUMBER = 5;
  private String input_;
  public static final int PREVWORDSINFO_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList prevWordsInfo_;

  public static final int OPTIONSARRAY_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.IntList optionsArray_;
  private int optionsArrayMemoizedSerializedSize = -1;

  public static final int EMOJIFACTOR_FIELD_NUMBER = 8;
  private float emojiFactor_;

  public static final int PACKAGENAME_FIELD_NUMBER = 9;
  private String packageName_;

  public static final int ISURGENT_FIELD_NUMBER = 10;
  private boolean isUrgent_;

  public static final int FULLCONTEXT_FIELD_NUMBER = 11;
  private String fullContext_;

  public static final int FIELDACTIONID_FIELD_NUMBER = 12;
  private int fieldActionId_;

  public static final int GENDER_FIELD_NUMBER = 13;
  private int gender_;

  public static final int AGE_FIELD_NUMBER = 14;
  private int age_;

  private static final PredictionRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PredictionRequest();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PredictionRequest.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser PARSER;

  public static void setFullContext(PredictionRequest instance, String value) {
    value.getClass();
    instance.fullContext_ = value;
  }

  public static void setGender(
      PredictionRequest instance,
      Gender value) {
    instance.gender_ = value.getNumber();
  }

  public static void setInput(PredictionRequest instance, String value) {
    instance.input_ = value;
  }

  public static void setIsUrgent(PredictionRequest instance, boolean value) {
    instance.isUrgent_ = value;
  }

  public static void setLocale(PredictionRequest instance, String value) {
    value.getClass();
    instance.locale_ = value;
  }

  public static void setPackageName(PredictionRequest instance, String value) {
    value.getClass();
    instance.packageName_ = value;
  }

  public static void setProximityInfo(PredictionRequest instance, NativeHandle value) {
    instance.proximityInfo_ = value;
    instance.bitField0_ |= 1;
  }

  public static PredictionRequestBuilder newBuilder() {
    return (PredictionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void addAllDictionarySessions(
      PredictionRequest instance,
      Iterable values) {
    com.google.protobuf.Internal.ProtobufList tmp = instance.dictionarySessions_;
    if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
      instance.dictionarySessions_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(
          tmp);
    }
    com.google.protobuf.AbstractMessageLite.addAll(values, instance.dictionarySessions_);
  }

  public static void addAllOptionsArray(PredictionRequest instance, ArrayList values) {
    List tmp = instance.optionsArray_;
    if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
      // Copy the frozen list into a mutable one with room to grow
      int size = tmp.size();
      int capacity;
      if (size == 0) {
        capacity = 10;
      } else {
        capacity = size * 2;
      }
      com.google.protobuf.Internal.IntList intList = (com.google.protobuf.Internal.IntList) tmp;
      if (capacity < intList.size()) {
        throw new IllegalArgumentException();
      }
      instance.optionsArray_ = intList.mutableCopyWithCapacity(capacity);
    }
    com.google.protobuf.AbstractMessageLite.addAll(values, instance.optionsArray_);
  }

  public static void addAllPoints(
      PredictionRequest instance,
      Iterable values) {
    com.google.protobuf.Internal.ProtobufList tmp = instance.points_;
    if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
      instance.points_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(
          tmp);
    }
    com.google.protobuf.AbstractMessageLite.addAll(values, instance.points_);
  }

  public static void addAllPrevWordsInfo(
      PredictionRequest instance,
      ArrayList values) {
    com.google.protobuf.Internal.ProtobufList tmp = instance.prevWordsInfo_;
    if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
      instance.prevWordsInfo_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(
          tmp);
    }
    com.google.protobuf.AbstractMessageLite.addAll(values, instance.prevWordsInfo_);
  }

  public static void setAge(PredictionRequest instance, int value) {
    instance.age_ = value;
  }

  public static void setFieldActionId(PredictionRequest instance, int value) {
    instance.fieldActionId_ = value;
  }

  // Serves the protobuf runtime's requests, selected by operation index
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
              Object[] objects = new Object[]{"bitField0_", "dictionarySessions_", TypedDictionary.class, "locale_", "proximityInfo_", "points_", TouchPoint.class, "input_", "prevWordsInfo_", WordContext.class, "optionsArray_", "emojiFactor_", "packageName_", "isUrgent_", "fullContext_", "fieldActionId_", "gender_", "age_"};
              String info = "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0004\u0000\u0001\u001b\u0002\u0208\u0003\u1009\u0000\u0004\u001b\u0005\u0208\u0006\u001b\u0007\u0027\u0008\u0001\u0009\u0208\n\u0007\u000b\u0208\u000c\u0004\r\u000c\u000e\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new PredictionRequest();
      case 4:
        return new PredictionRequestBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          com.google.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (PredictionRequest.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
