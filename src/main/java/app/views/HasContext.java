/*
 * Contract for objects that can supply an Android Context through getCtx.
 */
package app.views;

import android.content.Context;

public interface HasContext {
    Context getCtx();
}
