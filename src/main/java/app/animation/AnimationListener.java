/*
 * Declares callbacks for animation start, end and cancel, plus two methods taking an
 * AnimationSessionImpl.
 */
package app.animation;

public interface AnimationListener {
    void onCancel();

    void onEnd();

    void addListener(AnimationSessionImpl session);

    void onStart();

    void removeListener(AnimationSessionImpl session);
}
