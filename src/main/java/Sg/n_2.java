package Sg;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.data.network.core.RequestFactory;
import com.yandex.passport.data.network.core.ResponseParser;
import kotlinx.serialization.KSerializer;

/**
 * A two-part value of the account SDK's network code, in its two uses:
 * - (value, flags): a resolved value with its flags, as the URL builder hands on the backend URL
 *   of an environment ([b] is the URL; the flags say which of its parts were given, 15: all);
 * - (success serializer, error serializer): the parser of a request's answer, as the named
 *   requests pass it to their base ([a] decodes a success, [b] a failure).
 */
public final class n_2 implements RequestFactory {
    public final Object a;
    public final Object b;
    public final int flags;

    public n_2(Object value, int flags) {
        this.a = null;
        this.b = value;
        this.flags = flags;
    }

    public n_2(Object first, Object second) {
        this.a = first;
        this.b = second;
        this.flags = 0;
    }

    /** Decodes [response] with the pair's serializers (the pair form only). */
    @Override
    public NetworkResult createRequest(okhttp3.Response response) {
        if (!(a instanceof KSerializer) || !(b instanceof KSerializer)) {
            throw new IllegalStateException("Not a serializer pair: " + this);
        }
        return new ResponseParser((KSerializer<?>) a, (KSerializer<?>) b).createRequest(response);
    }

    @Override
    public String toString() {
        return a == null ? String.valueOf(b) : "(" + a + ", " + b + ")";
    }
}
