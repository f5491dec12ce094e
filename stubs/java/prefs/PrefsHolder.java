// Stand-in: the maker's div-layout SDK's error reporter holder (the SDK is not served to us); plain: reports nothing.
package prefs;

public class PrefsHolder {
}
