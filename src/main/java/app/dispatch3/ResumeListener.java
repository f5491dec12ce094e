/*
 * Listener pair told when its owner pauses and resumes.
 */
package app.dispatch3;

public interface ResumeListener {

    void onPause();
    void onResume();
}
