package ime.proto;

import com.google.protobuf.v_2;
import com.google.protobuf.x_2;

public final class SuggestionOptionsBuilder extends v_2 {
    public SuggestionOptionsBuilder(x_2 message) {
        super(message);
    }
}
