// Stand-in: the sign-in SDK's kind-numbered merged response mapper that app.di5.ComponentFactory hands to its request class (J2_2); not in the tree, nothing calls it.
package app.mappers;

public class SwitchMapper {
    public SwitchMapper(int kind) {
    }
}
