package ime.proto;

import com.google.protobuf.v_2;
import com.google.protobuf.x_2;

public final class NgramContextBuilder extends v_2 {
    public NgramContextBuilder(x_2 defaultInstance) {
        super(defaultInstance);
    }
}
