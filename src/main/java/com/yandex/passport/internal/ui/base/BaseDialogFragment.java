/*
 * Base fragment that takes the process-wide DI component and obtains its view model through
 * ViewModelHelper. It passes instance state to that model and routes the model's error events and
 * loading flags to the abstract onError and showLoading. When the view is destroyed, it dismisses
 * any dialogs still tracked in the dialogs list.
 */
package com.yandex.passport.internal.ui.base;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import kotlin.text.StringsKt;

import com.yandex.passport.internal.ViewModelHelper;
import com.yandex.passport.internal.di.PassportDi;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.autologin.AutoLoginObserver;
import com.yandex.passport.internal.util.ParseUtils;

import sybeza.DeferredCall;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseDialogFragment<V extends BaseViewModel> extends Fragment {
    public PassportProcessGlobalComponent component;
    public BaseViewModel viewModel;
    public final ArrayList dialogs = new ArrayList();

    public abstract BaseViewModel createViewModel(PassportProcessGlobalComponent passportProcessGlobalComponent);

    public abstract void onError(EventError eventError);

    public abstract void showLoading(boolean loading);

    public boolean isDismissAllowed() {
        // Dismissal is refused by default; subclasses override this to allow it.
        return false;
    }

    @Override // androidx.fragment.app.v_2
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The component is fetched only when nothing set it beforehand.
        if (this.component == null) {
            this.component = PassportDi.getComponent();
        }
        this.viewModel = (BaseViewModel) ViewModelHelper.obtain(this, new DeferredCall(5, this));
    }

    @Override // androidx.fragment.app.v_2
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        this.viewModel.restoreState(bundle);
    }

    @Override // androidx.fragment.app.v_2
    public void onSaveInstanceState(Bundle bundle) {
        this.viewModel.saveState(bundle);
    }

    @Override // androidx.fragment.app.v_2
    public void onDestroyView() {
        super.onDestroyView();
        ArrayList arrayList = this.dialogs;
        Iterator it = arrayList.iterator();
        // Dialogs are held through weak references, so ones already collected are skipped. The
        // list is cleared afterwards, so the next view starts with no entries.
        while (it.hasNext()) {
            Dialog dialog = (Dialog) ((WeakReference) it.next()).get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        arrayList.clear();
    }

    @Override // androidx.fragment.app.v_2
    public void onViewCreated(View view, Bundle bundle) {
        // The manufacturer check ignores case, and the workaround applies only below API 28.
        if (StringsKt.equals(Build.MANUFACTURER, "meizu", true)) {
            if (Build.VERSION.SDK_INT < 28) {
                ParseUtils.applyMeizuWorkaround(view);
            }
        }
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        this.viewModel.interactionsHolder.observeEvents(getViewLifecycleOwner(), new ErrorAndLoadingCallback(this, 0));
        LiveData loadingState = this.viewModel.loadingState;
        LifecycleOwner v4 = getViewLifecycleOwner();
        // Kind 3 hits AutoLoginObserver's default branch, which drops null before
        // ErrorAndLoadingCallback kind 1 unboxes the Boolean.
        loadingState.observe(v4, new AutoLoginObserver(3, new ErrorAndLoadingCallback(this, 1)));
    }
}
