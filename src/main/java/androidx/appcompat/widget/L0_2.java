package androidx.appcompat.widget;

/**
 * A one-slot holder under the shrunk name the code creates and reads it by: a holds the value its
 * creator gives it (a view of a binding, a controller, a session name, a pending handle ...); what
 * it holds is the creator's, and readers cast it to that type.
 */
public class L0_2 {
    public Object a;

    public L0_2() {
    }

    public L0_2(Object value) {
        this.a = value;
    }

    /** The name a channel group builder (NotificationChannelGroupCompat.Builder) gives its group. */
    public CharSequence name;

    /** setName: the group's name as the system settings show it. */
    public void C(CharSequence name) {
        this.name = name;
    }

    /** build: the app's notification channel group with that name. */
    public ui.controls.AccountRepository f() {
        return new ui.controls.AccountRepository(app.setup2.NotificationChannels.GROUP_ID, name);
    }
}
