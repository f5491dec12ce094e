/*
 * Looks up a property from three sources in a fixed order: security properties, then the current
 * thread's override map, then system properties. The first non-null value wins, so a thread
 * override cannot hide a security property.
 */
package app.support;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemProperties
{


    /**
     * Each thread may store a Map of property names to String values. A thread with no map skips
     * this step.
     */
    public static final ThreadLocal threadOverrides = new ThreadLocal();

    public static String getProperty(String propName)
    {
        String prop = ((String)AccessController.doPrivileged(new PropertyAction(propName, 0)));
        if(prop != null)        
            return prop;
        Map propertyMap = (Map)threadOverrides.get();
        if(propertyMap != null)
        {
            String threadProp = (String)propertyMap.get(propName);
            if(threadProp != null)
                return threadProp;
        }
        Object actionRes = (String)AccessController.doPrivileged(new PropertyAction(propName, 1));
        return ((String) (actionRes));
    }
    
    /**
     * Returns true only for a value that equals "true" ignoring case. "TRUE" and "True" pass;
     * "yes", "1", "true " and null give false. A denied lookup also gives false instead of
     * throwing.
     */
    public static boolean getBooleanProperty(String boolProp) {
        boolean value = false;
        
        try{
            String theData = getProperty(boolProp);
            if(theData != null && theData.length() == 4)
            {
                if((theData.charAt(0) == 't' || theData.charAt(0) == 'T') && (theData.charAt(1) == 'r' || theData.charAt(1) == 'R') && (theData.charAt(2) == 'u' || theData.charAt(2) == 'U'))
                {
                    value = (theData.charAt(3) == 'e' || theData.charAt(3) == 'E');
                } 
                
            }
        }catch (AccessControlException acex)
        {
            value = false;
        }
        return value;
    }

}
