// Stand-in: the metrics SDK's default reporting environment (the maker's metrics library is not served to us); plain: its statistics switch does nothing.
package env;

import android.content.Context;

public class DefaultEnvironment implements analytics.Environment2 {
    public DefaultEnvironment(Context context, int kind) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }
}
