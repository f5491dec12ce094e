package app.prefs;

import app.compose.DispatchAdapter;

/** A bound one-argument method reference (see DispatchAdapter) under the name the dictionary sync code uses. */
public class LambdaDispatcher extends DispatchAdapter {
    public LambdaDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
