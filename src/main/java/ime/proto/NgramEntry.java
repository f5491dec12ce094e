package ime.proto;


public final class NgramEntry extends
    com.google.protobuf.GeneratedMessageLite {
  public NgramEntry() {
    ngram_ = "";
  }
  private int bitField0_;
  public static final int DICTIONARY_FIELD_NUMBER = 1;
  private Dictionary dictionary_;

  public static final int NGRAM_FIELD_NUMBER = 2;
  private String ngram_;

  public static final int TYPE_FIELD_NUMBER = 3;
  private int type_;

  public static NgramEntryBuilder newBuilder() {
    return (NgramEntryBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private static final NgramEntry DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NgramEntry();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NgramEntry.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser PARSER;

  public static void setDictionary(NgramEntry instance, Dictionary value) {
    instance.dictionary_ = value;
    instance.bitField0_ |= 0x00000001;
  }

  public static void setNgram(
      NgramEntry instance,
      String value) {
    value.getClass();
    instance.ngram_ = value;
  }

  public static void setType(NgramEntry instance, NgramType value) {
    instance.type_ = value.getNumber();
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
              Object[] objects = new Object[]{"bitField0_", "dictionary_", "ngram_", "type_"};
              String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u000c";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new NgramEntry();
      case 4:
        return new NgramEntryBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          com.google.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (NgramEntry.class) {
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
