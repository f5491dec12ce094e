/*
 * A one-argument callback for the congratulate and texts tabs. For every kind it unboxes the
 * argument as an Integer and has the presenter render PasteResultTextarea with that number. The
 * argument must be a non-null Integer, or the cast or unboxing throws.
 */
package app.assistant.tab;

import kotlin.Unit;

import app.ai.picker.PasteResultTextarea;

import app.function.Function1;

import ai.assistant.presenter.BaseTabPresenter;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;

public final class TabIndexCallback implements Function1 {
    public final int kind;
    public final BaseTabPresenter presenter;

    public TabIndexCallback(BaseTabPresenter baseTabPresenter, int kind) {
        this.kind = kind;
        this.presenter = baseTabPresenter;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        // Each branch reads the owning view class's static field before acting.
        switch (this.kind) {
            case 0:
                int congratulateDefault = AiAssistantCongratulateTabViewImpl.DEFAULT_VALUE;
                // Kind 0 and every other kind render the same state; they differ only in which
                // view class's static field is read first.
                this.presenter.renderState(new PasteResultTextarea(((Integer) obj).intValue()));
                return Unit.INSTANCE;
            default:
                int textsDefault = AiAssistantTextsTabViewImpl.defaultValue;
                this.presenter.renderState(new PasteResultTextarea(((Integer) obj).intValue()));
                return Unit.INSTANCE;
        }
    }
}
