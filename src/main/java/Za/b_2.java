package Za;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sloth command answers' builders under their shrunk name (CommandFactory.action fills its
 * answer through one): kind 1 is the WebAuthn performer's answer, whether the device offers
 * passkeys ("isAvailable").
 */
public final class b_2 implements Function1<Object, Object> {
    public final int kind;
    public final boolean value;

    public b_2(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object answer) {
        try {
            ((JSONObject) answer).put("isAvailable", value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
