package ime.proto;

public abstract class StringFloatMapEntries {
    public static final com.google.protobuf.Q_2 stringFloatEntry;

    static {
        com.google.protobuf.z0_2 stringType = com.google.protobuf.D0_2.STRING;
        com.google.protobuf.D0_2 floatType = com.google.protobuf.D0_2.FLOAT;
        Float valueOf = 0.0F;
        stringFloatEntry = new com.google.protobuf.Q_2(stringType, floatType, valueOf);
    }
}
