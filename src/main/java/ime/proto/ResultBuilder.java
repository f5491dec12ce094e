package ime.proto;

import com.google.protobuf.v_2;
import com.google.protobuf.x_2;

public final class ResultBuilder extends v_2 {
    public ResultBuilder(x_2 defaultInstance) {
        super(defaultInstance);
    }
}
