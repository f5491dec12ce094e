// Stand-in: the maker's div-layout SDK's delegated property reference (a Kotlin property of its layout params, as their compiled class lists them), not served to us: only its name.
package props;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
