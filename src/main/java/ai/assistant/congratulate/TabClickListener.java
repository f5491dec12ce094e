/*
 * Handles a click on the congratulate tab according to the kind fixed at construction. Kind 1
 * moves the presenter's stepState to the next CongratulationLevel and shows that step; 0 and every
 * other value finish the tutorial.
 */
package ai.assistant.congratulate;

import kotlin.collections.CollectionsKt;
import android.view.View;


import kotlin.enums.EnumEntries;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ai.picker.CongratulationLevel;

import ai.assistant.presenter.AiAssistantCongratulateTabPresenter;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl;

public final class TabClickListener
implements View.OnClickListener {
    public final int action;
    public final AiAssistantCongratulateTabPresenter presenter;

    public TabClickListener(AiAssistantCongratulateTabPresenter presenter, int variant) {
        this.action = variant;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: 
            {
                this.presenter.finishTutorial();
                return;
            }
            case 1: 
            {
                AiAssistantCongratulateTabPresenter aiAssistantCongratulateTabPresenter = this.presenter;
                MutableStateFlow mutableStateFlow = aiAssistantCongratulateTabPresenter.stepState;
                // stepState must hold a level here; a null value makes ordinal() throw
                // NullPointerException.
                CongratulationLevel currentLevel = (CongratulationLevel) mutableStateFlow.getValue();
                EnumEntries enumEntries = CongratulationLevel.getEntries();
                // Example: from the level at ordinal 0 this reads entry 1. On the last level the
                // index equals the size, so getOrNull returns null and the click changes nothing.
                CongratulationLevel nextLevel = (CongratulationLevel) CollectionsKt.getOrNull(enumEntries, currentLevel.ordinal() + 1);
                if (nextLevel != null) {
                    // The flow is updated before the view is told, so stepState already holds the
                    // step that showTutorialStep displays.
                    mutableStateFlow.setValue(nextLevel);
                    ((AiAssistantCongratulateTabViewImpl) aiAssistantCongratulateTabPresenter.getView()).showTutorialStep(nextLevel);
                }
                return;
            }
            default: 
            {
                this.presenter.finishTutorial();
                return;
            }
        }
    }
}
