package app.dispatch2;

import app.compose.DispatchAdapter;

/** A bound method reference (see DispatchAdapter) under the name the sync and dictionary code use. */
public class FunctionDispatcher extends DispatchAdapter {
    public FunctionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
