/*
 * Implementations turn an ElementConfig into the Command it describes.
 */
package app.input3;

import app.config.ElementConfig;

public interface CommandFactory {
    Command createCommand(ElementConfig elementConfig);
}
