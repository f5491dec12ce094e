/*
 * Destroyable action-callback view that takes a ResumeListener for pause and resume.
 */
package app.dispatch3;

import app.di3.ActionCallback;

import app.lifecycle.Destroyable2;

public interface ListenableView extends Destroyable2, ActionCallback {

    void setListener(ResumeListener listener);
}
