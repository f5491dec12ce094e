// Stand-in: the maker's div-layout SDK's image loading environment (the SDK is not served to us); plain: holds the image loader and the extension handlers that app.di2.ClientProvider hands it, loads nothing.
package app.environment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class AppEnvironment {
    public final Object imageLoader;
    public final List extensions;

    public AppEnvironment(Object imageLoader, List extensions) {
        this.imageLoader = imageLoader;
        this.extensions = extensions;
    }

    /** The suspended step that NFlowContinuation resumes: the stand-in has nothing to wait for and ends at once. */
    public Object a(Object arg, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
