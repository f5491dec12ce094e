/*
 * Forwards enable calls to an environment chosen at construction: a DefaultEnvironment once the
 * user has unlocked the device, and a ResponseAdapter before that. The DefaultEnvironment is built
 * either way. environment stays public and mutable, so setEnabled reaches whichever object the
 * field holds at call time.
 */
package app.consent;

import app.ime.ResponseAdapter;

import android.content.Context;

import analytics.Environment2;

import audio.AudioSession;

import device.DeviceUtils;

import env.DefaultEnvironment;

public final class ConsentController implements Environment2 {
    public final AudioSession audioSession;
    public final DefaultEnvironment defaultEnvironment;
    public Environment2 environment;

    public ConsentController(Context context, AudioSession audioSession) {
        this.audioSession = audioSession;
        DefaultEnvironment defaultEnvironment = new DefaultEnvironment(context, 2);
        this.defaultEnvironment = defaultEnvironment;
        this.environment = !DeviceUtils.isUserUnlocked(context) ? new ResponseAdapter(15) : defaultEnvironment;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.environment.setEnabled(z);
    }
}
