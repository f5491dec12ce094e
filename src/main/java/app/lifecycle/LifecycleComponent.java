package app.lifecycle;

/**
 * A component that follows a lifecycle; the interfaces extending it name the hooks it gets.
 */
public interface LifecycleComponent {
}
