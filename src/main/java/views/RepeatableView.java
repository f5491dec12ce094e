package views;

/**
 * A view that holds listeners or callbacks until its owner lets it go; destroy releases them
 * (base.view.KeyboardEditText drops its selection listener).
 */
public interface RepeatableView {
    void destroy();
}
