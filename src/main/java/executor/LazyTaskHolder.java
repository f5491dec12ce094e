package executor;

import app.settings2.ValueFactory;

import app.util2.AndroidUtils;

public abstract class LazyTaskHolder {

    /**
     * Created once, when this class is first initialized.
     */
    public static final Object lazyTask = AndroidUtils.createSourceByMode(3, new ValueFactory(19));
}
