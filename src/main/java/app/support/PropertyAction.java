/*
 * Reads one named property inside a privileged action and returns it from run. Both lookups return
 * null when the property is unset.
 */
package app.support;

import java.security.PrivilegedAction;

public final class PropertyAction implements PrivilegedAction
{

    public final int mode;
    public final String name;

    public PropertyAction(String name, int mode)
    {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public final Object run()
    {
        // mode 0 reads a security property, any other mode a system property
        switch (mode) {
            case 0 : Object sProp = java.security.Security.getProperty(name);
                     return sProp;
            default : Object prop = java.lang.System.getProperty(name);
                      return prop;
        }
    }
}
