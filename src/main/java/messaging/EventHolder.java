/*
 * Holds one PushEvent in a final field; the static createDefault neither reads nor uses that
 * event.
 */
package messaging;

import androidx.appcompat.widget.L0_2;

public final class EventHolder {
    public final PushEvent event;

    public EventHolder(PushEvent pushEvent) {
        this.event = pushEvent;
    }

    public static L0_2 createDefault() {
        L0_2 taskHandle = new L0_2();
        taskHandle.a = null;
        return taskHandle;
    }
}
