// Stand-in: the maker's div-layout SDK's uri action (the SDK is not served to us); plain.
package host;

import android.net.Uri;

public class UriAction {
    public final Uri uri;

    public UriAction(Uri uri) {
        this.uri = uri;
    }
}
