package app.disposable;

/**
 * The gif panel's link back to the search presenter that opened it: SybeZaPresenter holds it while the
 * search navigation owns the panel, and its switch-to-keyboard action closes target through it.
 */
public final class Subscription {
    public final Object target;

    public Subscription(Object target) {
        this.target = target;
    }
}
