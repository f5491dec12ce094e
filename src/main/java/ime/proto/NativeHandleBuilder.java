package ime.proto;

import com.google.protobuf.v_2;
import com.google.protobuf.x_2;

public final class NativeHandleBuilder extends v_2 {
    public NativeHandleBuilder(x_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void setHandle(long handle) {
        c();
        NativeHandle.setHandle((NativeHandle) this.b, handle);
    }
}
