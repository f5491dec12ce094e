/*
 * Extends the tab view contract with a getter for the tutorial prompt text.
 */
package app.assistant.tab;

public interface TutorialTabContract extends TabViewContract {
    String getTutorialPrompt();
}
