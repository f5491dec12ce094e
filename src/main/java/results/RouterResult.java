package results;

import android.content.Intent;

/**
 * What a screen started through the sign-in router returned: its result code and its data intent
 * (null when it gave none). RouterActivityContract.parseResult makes it; the router activities
 * read it back (ResultCallbackAdapter).
 */
public final class RouterResult {
    public final ResultCode resultCode;
    public final Intent data;

    public RouterResult(ResultCode resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "RouterResult(resultCode=" + resultCode + ", data=" + data + ')';
    }
}
