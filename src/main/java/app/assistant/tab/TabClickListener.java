/*
 * A view click listener shared by the congratulate, pictures and texts tab views, dispatching on a
 * fixed kind. Only kind 2 calls onRetryClicked on the presenter. Kinds 0, 1 and any other value
 * call onCloseClicked. The presenter reference is final, so every click of one instance goes to
 * the same presenter.
 */
package app.assistant.tab;

import ai.assistant.presenter.BaseTabPresenter;

import android.view.View;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;

public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseTabPresenter presenter;

    public TabClickListener(BaseTabPresenter baseTabPresenter, int kind) {
        this.kind = kind;
        this.presenter = baseTabPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked View is not used; only kind and presenter decide the action.
        BaseTabPresenter baseTabPresenter = this.presenter;
        // Each branch reads the owning view class's static field before acting.
        switch (this.kind) {
            case 0:
                int congratulateDefault = AiAssistantCongratulateTabViewImpl.DEFAULT_VALUE;
                // Kinds 0 and 1 differ only in which view class's static field they read; both
                // close.
                baseTabPresenter.onCloseClicked();
                return;
            case 1:
                int picturesDefault = AiAssistantPicturesTabViewImpl.defaultValue;
                baseTabPresenter.onCloseClicked();
                return;
            case 2:
                int picturesRetryDefault = AiAssistantPicturesTabViewImpl.defaultValue;
                // Kind 2 is the pictures tab's retry action.
                baseTabPresenter.onRetryClicked();
                return;
            default:
                int textsDefault = AiAssistantTextsTabViewImpl.defaultValue;
                // Any kind other than 0, 1 or 2 falls back to closing.
                baseTabPresenter.onCloseClicked();
                return;
        }
    }
}
