package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A reference to one of the settings holders' parse methods, used as the mapper of a preference
 * flow; kind picks the method.
 * Kind 0: AbtSettings.parsePrismEstimations, the stored JSON array of PrismEstimationsSaver read
 * back as a long[] (empty when the string is no such array).
 */
public final class SettingsFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SettingsFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                try {
                    JSONArray array = new JSONArray((String) value);
                    long[] estimations = new long[array.length()];
                    for (int i = 0; i < estimations.length; i++) {
                        estimations[i] = array.getLong(i);
                    }
                    return estimations;
                } catch (JSONException e) {
                    return new long[0];
                }
            }
            default:
                throw new IllegalStateException("SettingsFunctionReference kind " + this.kind);
        }
    }
}
