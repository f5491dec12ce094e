package ime.proto;


public final class NativeHandleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public NativeHandleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setHandle(long handle) {
        copyOnWrite();
        NativeHandle.setHandle((NativeHandle) instance, handle);
    }
}
