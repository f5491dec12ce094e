// Stand-in: the maker's div-layout SDK's configuration builder (the SDK is not served to us); plain: holds what app.di2.DivConfigProvider sets, builds nothing.
package app.environment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FullBuilder {
    public final Object imageLoader;
    public Object actionHandler;
    public Object requestListener;
    public boolean primaryFlag;
    public Object fontProvider;
    public Map namedFontProviders;
    public Object imageProvider;
    public boolean secondaryFlag;
    public boolean tertiaryFlag;
    public final List actions = new ArrayList();

    public FullBuilder(Object imageLoader) {
        this.imageLoader = imageLoader;
    }
}
