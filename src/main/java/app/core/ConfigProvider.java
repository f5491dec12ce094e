/*
 * Extends CardPayload with one shared ButtonsBinding constant built with argument 17.
 */
package app.core;

import app.bitmap.ButtonsBinding;

public interface ConfigProvider extends CardPayload {
    public final  ButtonsBinding defaultTransform = new ButtonsBinding(17);
}
