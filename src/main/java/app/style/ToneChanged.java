/*
 * Payload carrying a new tone for the tone-button row; ButtonsAdapter applies it through setTone
 * instead of a full rebind.
 */
package app.style;

import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone;

public final class ToneChanged implements PayloadChange {
    public final CongratulationTone tone;

    public ToneChanged(CongratulationTone tone) {
        this.tone = tone;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ToneChanged)) {
            return false;
        }
        ToneChanged toneChanged = (ToneChanged) other;
        // Enum constants are single instances, so == gives value equality. hashCode delegates to
        // the tone as well, so tone must be non-null.
        return this.tone == toneChanged.tone;
    }

    @Override
    public final int hashCode() {
        return this.tone.hashCode();
    }

    @Override
    public final String toString() {
        return "ToneChanged(tone=" + this.tone + ")";
    }
}
