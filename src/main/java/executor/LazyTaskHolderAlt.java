package executor;

import app.settings2.ValueFactory;

import app.util2.AndroidUtils;

public abstract class LazyTaskHolderAlt {

    /**
     * Created once, when this class is first initialized.
     */
    public static final Object lazyTaskAlt = AndroidUtils.createSourceByMode(3, new ValueFactory(20));
}
