/*
 * Base for typing-step pages: it carries the fixed step number that analytics reports and the
 * prompt and answer text that GymViewModel checks input against.
 */
package app.auth.ui;

public abstract class GymStepState implements GymState {
    public final int step;

    public GymStepState(int i2) {
        this.step = i2;
    }

    public abstract String getAnswer();

    public abstract String getPrompt();

    public abstract boolean isCorrect();
}
