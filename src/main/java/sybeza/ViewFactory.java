/*
 * Builds the presenter's two views on demand, each one run by one of the presenter's lazy holders.
 * Type 0 takes the search view from the storage factory, hands it the presenter and gives it a
 * GifAdapter backed by a new PictureStorage. Any other type inflates the preview view, wires the
 * request factory and presenter into it, and starts watching a feature flag that sets its keyboard
 * icon.
 */
package sybeza;

import app.function.Callback;
import app.sybeza.ui.GifAdapter;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import math.ArrayUtils;

import ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView;
import ru.yandex.androidkeyboard.sybeza.views.SybeZaView;

public final class ViewFactory implements Callback {
    // 0 builds the search view, any other value the preview view
    public final int callbackType;
    public final SybeZaPresenter presenter;

    public ViewFactory(SybeZaPresenter presenter, int callbackType) {
        this.callbackType = callbackType;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackType) {
            default:
                Object previewCategories = SybeZaPreviewView.categories;
                SybeZaPreviewView view = (SybeZaPreviewView) this.presenter.environment.inflate2();
                view.networkRequestFactory = this.presenter.requestFactory;
                view.presenter = this.presenter;
                BooleanSetting setting = FeatureFlags.replaceEmojiKeyboardIcon;
                // The watch is tied to the presenter's lifecycle owner and settings store. The
                // collector is built with a null continuation; its create() makes the copy that
                // runs for each value.
                flagjobs.FlagJobs.launchWhenEnabled(this.presenter.settings, this.presenter.lifecycleOwner, setting, new IconVisibilityCollector(view, null));
                return view;
            case 0:
                int initialState = SybeZaView.INITIAL_STATE;
                SybeZaView view2 = (SybeZaView) this.presenter.storage.invoke();
                view2.setPresenter(this.presenter);
                // A new PictureStorage is made for each search view built, though every instance
                // points at the same cache folder paths for that context.
                view2.setSearchPicturesAdapter(new GifAdapter(view2.getContext(), new PictureStorage(view2.getContext()), view2, this.presenter.requestFactory));
                return view2;
        }
    }
}
