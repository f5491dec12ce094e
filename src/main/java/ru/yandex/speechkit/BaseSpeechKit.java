/*
 * Loads the native speech library and initialises it through JNI. load must succeed before any
 * native method is called. It keeps the application context and pushes the current eventLogger and
 * platformInfo fields to native code, and getUuid and setUuid pass straight through to native
 * calls.
 */
package ru.yandex.speechkit;

import android.content.Context;

import ru.yandex.speechkit.internal.EventLoggerImpl;
import ru.yandex.speechkit.internal.PlatformInfoImpl;
import ru.yandex.speechkit.internal.SKLog;

import loader.ButtonsBinding;

abstract class BaseSpeechKit {
    public Context context;
    public PlatformInfoImpl platformInfo;
    public EventLoggerImpl eventLogger = null;

    private native void native_init(Context arg1, String arg2);

    private native void native_setEventLogger(EventLogger arg1);

    private native void native_setPlatformInfo(PlatformInfo arg1);

    private native String native_getUuid();

    private native void native_setUuid(String arg1);

    public String getUuid() {
        return this.native_getUuid();
    }

    public void load(Context context) throws LoadException {
        SKLog.logMethod("YOUR_SPEECHKIT_API_KEY");
        try {
            ButtonsBinding sk = new ButtonsBinding(16);
            // This check sits inside the try, so a null context is caught below and reaches the
            // caller as a LoadException rather than an IllegalArgumentException.
            if (context == null) {
                throw new IllegalArgumentException("Given context is null");
            }
            ButtonsBinding.log("Beginning load of %s...", "YandexSpeechKitJni.4.16.5");
            sk.loadLibrary(context);
        } catch (Throwable error) {
            SKLog.e("Cannot load native SpeechKit so. " + error.getMessage());
            throw new LoadException(error);
        }

        this.context = context.getApplicationContext();
        this.native_init(this.context, "YOUR_SPEECHKIT_API_KEY");
        // These calls pass the field values as they stand at this point, so any logger or platform
        // info must be assigned before load runs.
        this.native_setEventLogger(this.eventLogger);
        this.native_setPlatformInfo(this.platformInfo);
    }

    public void setUuid(String uuid) {
        this.native_setUuid(uuid);
    }

    public BaseSpeechKit() {}
}
