package ime.proto;

import com.google.protobuf.v_2;
import com.google.protobuf.x_2;

public final class WordContextBuilder extends v_2 {
    public WordContextBuilder(x_2 message) {
        super(message);
    }
}
