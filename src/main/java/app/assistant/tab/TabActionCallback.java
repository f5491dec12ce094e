/*
 * A no-argument callback for the congratulate and texts tabs, dispatching by kind. Kind 1 makes
 * the presenter render InsertButtonClicked. Kinds 0, 2 and any other value call onRetryClicked.
 * Every branch returns Unit.INSTANCE, so callers always get a non-null result.
 */
package app.assistant.tab;

import kotlin.Unit;

import app.ai.picker.InsertButtonClicked;

import app.function.Callback;

import ai.assistant.presenter.BaseTabPresenter;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;

public final class TabActionCallback implements Callback {
    public final int kind;
    public final BaseTabPresenter presenter;

    /**
     * The kind is fixed at construction, so one instance always performs the same action.
     */
    public TabActionCallback(BaseTabPresenter baseTabPresenter, int kind) {
        this.kind = kind;
        this.presenter = baseTabPresenter;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        // Each branch reads the owning view class's static field before acting.
        switch (this.kind) {
            case 0:
                int congratulateDefault = AiAssistantCongratulateTabViewImpl.DEFAULT_VALUE;
                // Kind 0 is used with the congratulate view's static field and retries generation
                // through the presenter.
                this.presenter.onRetryClicked();
                return Unit.INSTANCE;
            case 1:
                int textsInsertDefault = AiAssistantTextsTabViewImpl.defaultValue;
                // Kind 1 is the only branch that sends a state object to renderState rather than
                // calling a presenter method.
                this.presenter.renderState(InsertButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                int textsRetryDefault = AiAssistantTextsTabViewImpl.defaultValue;
                this.presenter.onRetryClicked();
                return Unit.INSTANCE;
            default:
                int textsDefault = AiAssistantTextsTabViewImpl.defaultValue;
                // Any kind outside 0 to 2 also retries, so an unexpected kind never does nothing.
                this.presenter.onRetryClicked();
                return Unit.INSTANCE;
        }
    }
}
