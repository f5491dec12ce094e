package ime.proto;

import com.google.protobuf.v_2;
import com.google.protobuf.x_2;

public final class TouchPointBuilder2 extends v_2 {
    public TouchPointBuilder2(x_2 defaultInstance) {
        super(defaultInstance);
    }
}
