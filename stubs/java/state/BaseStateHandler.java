// Stand-in: the sign-in SDK's screen-part base (a view bound to a state, with the activity's lifecycle), not in the tree;
// plain: the lifecycle hooks do nothing, subclasses give the root view and bind the state.
package state;

import android.os.Bundle;

import app.views.HasRootView;

public abstract class BaseStateHandler {

    public abstract HasRootView getRootView();

    public abstract Object bindState(Object state, StateContinuation continuation);

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveState(Bundle bundle) {
    }

    public void onRestoreState(Bundle bundle) {
    }
}
