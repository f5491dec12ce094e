/*
 * Ties the settings activity's editor dialog controller and the themes view model to the activity
 * lifecycle. On create, it detaches the controller from its previous activity and routes the
 * content view's window insets to it. It then attaches the controller to this activity, refreshes
 * it, and hands two flows with viewModelScope to s_2.r: the accent flow and a flow built from
 * font, background and text. On destroy, it detaches the controller from this activity again.
 */
package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import app.holder.ViewFinder;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModelKt;

import app.push.TaggedCallback;

import app.screen3.DialogVisibilityController;


import ja.s_2;

import java.util.WeakHashMap;

import app.settings3.ThemesCollectCoroutine;
import app.settings3.ThemesSyncCoroutine;
import app.settings3.ThemesViewModel;

public final class ScreenLifecycleObserver implements DefaultLifecycleObserver {
    public final SettingsActivity activity;

    public ScreenLifecycleObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreate(LifecycleOwner d2) {
        final SettingsActivity activity = this.activity;
        DialogVisibilityController dialogVisibilityController = activity.editorStateHolder;

        // editorStateHolder must be set before the lifecycle reaches onCreate; otherwise the
        // detach call below throws NullPointerException.
        if (dialogVisibilityController == null) {
            dialogVisibilityController = null;
        }

        // Detaches from the activity the controller held before; it is attached to this activity
        // only after the insets listener is set.
        dialogVisibilityController.detach(dialogVisibilityController.activity);

        View content = ActivityCompat.requireViewById(activity, android.R.id.content);
        TaggedCallback taggedCallback = new TaggedCallback(1, dialogVisibilityController);

        WeakHashMap weakHashMap = ViewFinder.views;
        ViewCompat.setOnApplyWindowInsetsListener(content, taggedCallback);
        dialogVisibilityController.activity = activity;
        dialogVisibilityController.refresh();

        final ThemesViewModel themesViewModel = (ThemesViewModel) activity.preferencesViewModel.getValue();
        // ThemesSyncCoroutine runs once for each accent value the flow emits.
        ThemesSyncCoroutine themesSyncCoroutine = new ThemesSyncCoroutine(themesViewModel, null);
        Flow d25 = themesViewModel.accentFlow;

        s_2.r(FlowKt.onEach(d25, themesSyncCoroutine), ViewModelKt.getViewModelScope(themesViewModel));

        Flow flow = s_2.s(themesViewModel.fontFlow, themesViewModel.backgroundFlow, themesViewModel.textFlow);

        // ThemesCollectCoroutine runs for each value of the flow that s_2.s builds from the font,
        // background and text flows.
        Flow flowAdapter = FlowKt.onEach(flow, new ThemesCollectCoroutine(themesViewModel, null));

        s_2.r(flowAdapter, ViewModelKt.getViewModelScope(themesViewModel));
    }

    @Override
    public final void onDestroy(LifecycleOwner d2) {
        SettingsActivity activity = this.activity;
        DialogVisibilityController dialogVisibilityController = activity.editorStateHolder;

        if (dialogVisibilityController == null) {
            dialogVisibilityController = null;
        }

        // Only the detach happens here; the field keeps the controller, and the next onCreate
        // attaches it again.
        dialogVisibilityController.detach(activity);
    }
}
