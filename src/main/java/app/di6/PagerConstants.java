/*
 * Holds one shared DefaultFactory, built with argument 1 when the class is first initialized.
 */
package app.di6;

import app.di5.DefaultFactory;

public abstract class PagerConstants {

    public static final DefaultFactory defaultCallback = new DefaultFactory(1);
}
