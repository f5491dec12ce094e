// Stand-in: the sign-in SDK's kind-numbered merged lambda that app.di5.ComponentFactory hands to its request class (J2_2); not in the tree, nothing calls it.
package app.functions;

public class SwitchFunction {
    public SwitchFunction(int kind) {
    }
}
