// Stand-in: the maker's div-layout SDK's view parameters (the SDK is not served to us); plain: every option unset.
package viewconfig;

import java.util.ArrayList;
import java.util.Map;

public class ViewParams {
    public appearance.Appearance appearance;
    public Object loader;
    public Layout layout;
    public LayoutHolder layoutHolder;
    public ArrayList items;
    public theme.Colors colors;
    public Map values;
    public boolean gestureEnabled;
    public boolean replayEnabled;
    public boolean visionEnabled;
    public boolean logEnabled;
    public boolean networkEnabled;
    public boolean fsEnabled;
    public boolean webEnabled;
    public boolean imageEnabled;
    public boolean macroEnabled;
    public boolean tunnelingEnabled;
    public boolean debugOverlayEnabled;
    public boolean shadersEnabled;
    public boolean debugFlagEnabled;

    public ViewParams() {
    }
}
