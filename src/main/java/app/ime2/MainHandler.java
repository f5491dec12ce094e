/*
 * Holds one shared Handler bound to the main looper, created once at class load.
 */
package app.ime2;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler
{
    public static final Handler MAIN_HANDLER;
    
    static {
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }
}
