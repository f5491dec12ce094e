package ui.controls;

/** One of the action bar's button actions (close, save): run when its button is clicked. */
public interface ConfigHolder {
    void invoke();
}
