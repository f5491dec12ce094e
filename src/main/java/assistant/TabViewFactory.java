/*
 * A Callback that inflates one assistant tab view from its stub; the id chooses the view's
 * contract and any setup. Ids 0, 2 and 3 give a texts tab, and 0 also hides its loading state. Id
 * 1 gives a congratulate tab with its header hidden, and any other id gives a plain congratulate
 * tab.
 */
package assistant;

import app.assistant.tab.CongratulateTabContract;
import app.assistant.tab.TextsTabContract;

import ru.yandex.androidkeyboard.StyleableViewStub;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;

import app.function.Callback;

public final class TabViewFactory implements Callback {

    public final StyleableViewStub stub;
    public final int id;

    public TabViewFactory(StyleableViewStub stub, int id) {
        this.id = id;
        this.stub = stub;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        // The registry uses id 0 for lazyAiPictures, 2 and 3 for lazyAiTexts and lazyAiInput, 1
        // for lazyAiCongratulate and 4 for lazyAiStyles. A stub that inflates to another type
        // makes the cast throw.
        switch (this.id) {
            case 0:
                TextsTabContract result1 = (TextsTabContract) this.stub.inflate();
                ((AiAssistantTextsTabViewImpl) result1).hideLoading();
                return result1;
            case 1:
                CongratulateTabContract result = (CongratulateTabContract) this.stub.inflate();
                ((AiAssistantCongratulateTabViewImpl) result).hideHeader();
                return result;
            case 2:
                return (TextsTabContract) this.stub.inflate();
            case 3:
                return (TextsTabContract) this.stub.inflate();
        }

        return (CongratulateTabContract) this.stub.inflate();
    }
}
