package app.keyboard3;

/**
 * What a key view is given to reload its keyboard through when its width changes. The keyboard
 * switcher is the one implementation; the view casts it back to KeyboardSwitcher to reload.
 */
public interface StoriesContent {
}
