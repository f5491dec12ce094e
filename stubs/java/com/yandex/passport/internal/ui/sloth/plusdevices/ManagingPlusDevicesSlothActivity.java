// Stand-in: the sign-in SDK's ManagingPlusDevicesSlothActivity (the Plus devices web screen), not in the tree; the members its continuations use only: it shows nothing.
package com.yandex.passport.internal.ui.sloth.plusdevices;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.internal.sloth.InteractorProvider;
import com.yandex.passport.sloth.ui.StoriesContent;

import kotlinx.coroutines.CoroutineScope;

public class ManagingPlusDevicesSlothActivity extends AppCompatActivity {
    /** Where the web session's interactor comes from (bindSlothUi). */
    public final InteractorProvider interactorProvider = new InteractorProvider();

    /** The session's params and views (bindSlothUi): none is made, the screen is not here. */
    public SlothHolder slothHolder;

    /** The screen's model (CollectPlusDevicesStateContinuation collects its viewState). */
    public final ManagingPlusDevicesHost viewModel = new ManagingPlusDevicesHost();

    /** Shows the states the model sends (CollectPlusDevicesStateContinuation). */
    public final UiController uiController = new UiController();

    /** Starts the web session's jobs in the scope (launchSloth): no session runs. */
    public void runSlothJobs(CoroutineScope scope) {
    }

    public static class SlothHolder {
        public Object params;
        public Ui ui;
    }

    public static class Ui {
        public Views views;
    }

    public static class Views {
        public StoriesContent storiesContent;
    }

    public static class UiController {
        public void handleState(Object state) {
        }
    }
}
