/*
 * The contract every assistant tab view shares: it takes a presenter, receives tab state through
 * setViewState, can be refreshed, and inherits destroy from Destroyable2.
 */
package app.assistant.tab;

import app.ai.picker.AiTab;

import ai.assistant.presenter.BaseTabPresenter;

import app.lifecycle.Destroyable2;

public interface TabViewContract extends Destroyable2 {
    void refresh();

    void setPresenter(BaseTabPresenter baseTabPresenter);

    void setViewState(AiTab aiTab);
}
