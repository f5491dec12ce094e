// Stand-in: the maker's metrics library's custom report param (key + value), not in the tree.
package params;

public final class ParamPair {
    public final String key;
    public final String value;

    public ParamPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
