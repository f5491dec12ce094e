package codec;

import java.util.Collections;
import java.util.Map;

/**
 * An analytics event of the sign-in web screens (sloth): its code, which
 * com.yandex.passport.data.network.EnumLabels.webEventName names ("sloth_session_close" for 14),
 * and its parameters, none unless given.
 */
public class CodecEvent {
    public final int eventCode;
    public final Map<String, String> params;

    public CodecEvent(int eventCode) {
        this(eventCode, Collections.<String, String>emptyMap());
    }

    public CodecEvent(int eventCode, Map<String, String> params) {
        this.eventCode = eventCode;
        this.params = params;
    }
}
