/*
 * Builds NativeHandle messages, storing the long handle through NativeHandle's static setter.
 */
package ime.proto;


public final class NativeHandleBuilder extends app.keyboard.theme.ExposedBuilder<NativeHandle, NativeHandleBuilder> {
    public NativeHandleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final NativeHandleBuilder setHandle(long handle) {
        // Runs first so an already built message keeps its old handle.
        copyOnWrite();
        NativeHandle.setHandle((NativeHandle) instance, handle);
        return this;
    }
}
