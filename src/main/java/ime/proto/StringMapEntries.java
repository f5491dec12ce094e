package ime.proto;

public abstract class StringMapEntries {
    public static final com.google.protobuf.Q_2 stringStringEntry;

    static {
        com.google.protobuf.z0_2 stringType = com.google.protobuf.D0_2.STRING;
        stringStringEntry = new com.google.protobuf.Q_2(stringType, stringType, "");
    }
}
