/*
 * Holds two unrelated click actions in one suspend-lambda class, selected by an integer variant.
 * Variant 0 serves the logout sheet. It checks the selected option row, then sets every other
 * child of the options layout to the opposite of that row's checked state, which after the first
 * step means unchecked. Any other variant retries a web page: it clears the client's error flag,
 * hides the error view and the web view, shows the progress view and reloads. invoke copies the
 * fields into a fresh instance with the caller's continuation, runs invokeSuspend immediately and
 * returns Unit.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.view.View;

import com.yandex.passport.internal.ui.common.web.WebClient;
import com.yandex.passport.internal.ui.common.web.WebErrorPresenter;
import com.yandex.passport.internal.ui.common.web.WebLayout;
import com.yandex.passport.internal.ui.common.web.WebViewStateHandler;
import com.yandex.passport.internal.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.settings.ui.ContextProvider;
import app.ui.layout2.ThemedLinearLayout;

public final class OptionSelectionLambda extends SuspendLambda implements Function1 {
    /**
     * The three fields are cast per variant. Variant 0 treats them as the sheet view, the selected
     * row and the options layout. Other variants treat them as a WebClient, a WebViewStateHandler
     * and a WebLayout.
     */
    public final Object $owner;
    public final ContextProvider $parentLayout;
    public final Object $selectedAction;
    public final int $switch_field;

    public OptionSelectionLambda(Object owner, Object selectedAction, ContextProvider parentLayout, Continuation continuation, int variant) {
        super(1, continuation);
        this.$switch_field = variant;
        this.$owner = owner;
        this.$selectedAction = selectedAction;
        this.$parentLayout = parentLayout;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$switch_field) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                ThemedLinearLayout selectedRow = (ThemedLinearLayout) this.$selectedAction;
                ((LogoutBottomSheetView) this.$owner).getClass();
                LogoutBottomSheetView.setCheckedRecursive(selectedRow, true);
                ThemedLinearLayout optionsLayout = (ThemedLinearLayout) this.$parentLayout;
                int i = 0;
                while (i < optionsLayout.getChildCount()) {
                    int nextIndex = i + 1;
                    View childAt = optionsLayout.getChildAt(i);
                    if (childAt != null) {
                        // Rows are told apart by id, which createOptionRow makes unique, and the
                        // selected row itself is skipped.
                        if (childAt.getId() != selectedRow.getId()) {
                            // Example: tapping the all-apps row checks its radio button, so
                            // hasCheckedChild returns true and the this-app row is set to false.
                            LogoutBottomSheetView.setCheckedRecursive(childAt, !LogoutBottomSheetView.hasCheckedChild(selectedRow));
                        }
                        i = nextIndex;
                    } else {
                        throw new IndexOutOfBoundsException();
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                ((WebClient) this.$owner).hasError = false;
                WebErrorPresenter webErrorPresenter = ((WebViewStateHandler) this.$selectedAction).errorPresenter;
                // 8 is View.GONE and 0 is View.VISIBLE, so of the three views only the progress
                // view is left visible.
                webErrorPresenter.layout.errorView.setVisibility(8);
                webErrorPresenter.layout.progressView.setVisibility(0);
                webErrorPresenter.layout.webView.setVisibility(8);
                ((WebLayout) this.$parentLayout).webView.reload();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$switch_field;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0: {
                ThemedLinearLayout selectedRow = (ThemedLinearLayout) this.$selectedAction;
                ThemedLinearLayout optionsLayout = (ThemedLinearLayout) this.$parentLayout;
                OptionSelectionLambda lambda = new OptionSelectionLambda((LogoutBottomSheetView) this.$owner, selectedRow, optionsLayout, continuation, 0);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any variant other than 0 becomes 1 in the copy, and invokeSuspend handles 1 in
                // its default branch.
                OptionSelectionLambda lambda = new OptionSelectionLambda((WebClient) this.$owner,
                        (WebViewStateHandler) this.$selectedAction, (WebLayout) this.$parentLayout, continuation, 1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
