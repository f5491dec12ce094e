package P;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A one-argument lambda under its shrunk name whose job is picked by kind: kind 9 is the client
 * environment command's answer builder (CommandFactory.action fills its answer through it): the x-token
 * client id of the chosen environment under "clientId".
 */
public final class i implements Function1<Object, Object> {
    public final Object a;
    public final int kind;

    public i(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9:
                try {
                    ((JSONObject) value).put("clientId", a);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no such kind: " + kind);
        }
    }
}
