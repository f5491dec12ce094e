package ime.keyboard;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import app.speech.ServiceNameProvider;

/**
 * The system speech recognizer's service before Android 13: the one the user chose in the
 * settings (Settings.Secure voice_recognition_service), or null when none is set.
 */
public final class LegacyRecognizerFactory implements ServiceNameProvider {
    public final int kind;

    public LegacyRecognizerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ComponentName getServiceComponent(Context context) {
        String flattened = Settings.Secure.getString(context.getContentResolver(), "voice_recognition_service");
        if (flattened == null || flattened.isEmpty()) {
            return null;
        }
        return ComponentName.unflattenFromString(flattened);
    }
}
