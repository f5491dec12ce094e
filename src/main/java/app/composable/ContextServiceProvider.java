/*
 * Supplies a value computed from a Context, chosen by mode. Mode 0 returns the AudioManager system
 * service and throws IllegalArgumentException when the platform gives none. Every other mode
 * returns a dimension resource's pixel size as a boxed Integer. The view model wraps mode 0 in
 * kotlin.Lazy, so the service lookup runs on first access.
 */
package app.composable;

import android.content.Context;
import android.media.AudioManager;

import ru.yandex.androidkeyboard.services.panel.ServicesPanelViewImpl;

public final class ContextServiceProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;

    public ContextServiceProvider(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                Class POJO = AudioManager.class;
                Object service = androidx.core.content.ContextCompat.getSystemService(context, POJO);
                if (service == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return (AudioManager) service;
            }
            default: {
                int i = ServicesPanelViewImpl.zeroValue;
                return this.context.getResources().getDimensionPixelSize(2131165469);
            }
        }
    }
}
