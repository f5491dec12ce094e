// Stand-in: the maker's div-layout SDK's binder of a lifecycle owner to a div view (the SDK is not served to us); plain: binds nothing.
package state;

import androidx.lifecycle.LifecycleOwner;

import views.Div2View;

public class LifecycleViewBinder {
    /** Binds nothing: the SDK is not here. */
    public void bind(LifecycleOwner owner, Div2View view) {
    }
}
