/*
 * Routes each click to one of many unrelated actions by a fixed integer id given at construction.
 * The id decides which type the target is cast to, so whoever creates the dispatcher must pair an
 * id with a target of the matching type, or the click throws ClassCastException. Most branches
 * look up a presenter or callback on the target and skip quietly when it is null. They then
 * dispatch an event, report analytics or change views.
 */
package ui.controls;

import app.input3.SessionStore;

import app.metrics.EventReporter;

import app.form.schema.FormItem;

import app.keyboard2.InputViewController;

import app.widget.ListHolder;

import app.widget.ListState;

import app.compose.VoidActionBinding;

import app.keyboard.callbacks.KeyboardCallback;

import app.translate.listeners.TranslatePresenter;

import app.navigation.MailTab;

import app.navigation.MainSearchPresenter;

import app.navigation.state.ExpandAction;

import app.navigation.state.ExpandWindowAction;

import app.navigation.state.SearchPresenter;

import search.SearchController;

import search.SearchAction;

import ui.menu.MenuItemViewHolder;

import ui.menu.MenuItemCallbacks;

import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone;

import app.assistant.tab.CongratulationToneAdapter;

import ai.assistant.presenter.AiAssistantCongratulateTabPresenter;

import sybeza.Presenter;

import sybeza.SybeZaPresenter;

import sybeza.SearchSession;

import app.search.KeyboardSearchPresenter;

import app.util2.AndroidUtils;

import rate.RatePresenter;

import rate.RateView2;

import rate.StarCallback;

import app.rate.ResetRateStateContinuation;

import app.rate.RateRepository;



import app.inject.SharedStateHolder;

import app.keyboard3.KeyboardSwitcher;

import app.layout2.DivMenuAction;

import divview.Div2View;

import app.div.DivRoot;

import text.layout2.ItemsBinding;

import navigation.TabClickListener;

import navbase.NavigationBase;

import app.sybeza.ui.GifViewHolder;

import app.ui.view.ViewBinder;

import com.yandex.passport.internal.ui.util.ThrottledAction;

import com.yandex.passport.internal.database.DatabaseAction;

import com.yandex.passport.internal.ui.domik.common.DomikStepFragment;

import com.yandex.passport.internal.ui.domik.common.DomikInputFragment;

import com.yandex.passport.internal.ui.domik.common.DomikFragment;

import com.yandex.passport.internal.ui.autologin.AutoLoginViewModel;

import com.yandex.passport.internal.ui.autologin.AutoLoginJob;

import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity;

import com.yandex.passport.internal.ui.domik.DomikActivity;

import com.yandex.passport.internal.ui.router.RouterIntents;



import com.yandex.passport.internal.properties.LoginPropertiesBuilder;

import com.yandex.passport.internal.analytics.AnalyticsEvent2;

import com.yandex.passport.internal.analytics.WebAmReporter;

import com.yandex.passport.data.network.EnumLabels;

import com.yandex.passport.sloth.ui.ForwardingCallback;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.T_2;


import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationTabView;
import ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView;
import ru.yandex.androidkeyboard.rate.RateView;
import ru.yandex.androidkeyboard.rate.StarLayout;
import ru.yandex.androidkeyboard.search.KeyboardSearchView;
import ru.yandex.androidkeyboard.translate.impl.TranslateView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaSearchView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.WindowSearchView;

import ru.yandex.mt.views.ViewUtils;

// Click listener that runs one of several actions on its target, chosen by id
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Ids 8 through 11 do nothing, and ids outside 0 to 27 fall
     * through to the keyboard search branch.
     */
    public final int id;
    /**
     * Its type must match id, e.g. id 1 needs a TranslateView and id 27 needs a StarLayout.
     */
    public final Object target;

    public ClickDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {
        // The clicked view is used only by ids 22, 23 and 27; every other branch acts on the
        // receiver alone.
        Object receiver = target;

        switch (id) {
            // Expects an OverlayHandle and passes its toolbar host a copy built by
            // FullscreenElement.copy with the flag true.
            case 0 -> {
                ((OverlayHandle) receiver).toolbarHost.E(FullscreenElement.copy(((FullscreenElement) (((OverlayHandle) receiver).toolbarHost.g)), true, 0, 0, null, null, 30));
            }
            case 1 -> {
                // With no presenter attached, the click is ignored.
                KeyboardCallback controller = ((TranslateView) receiver).presenter;
                if (controller != null) {
                    TranslatePresenter translatePresenter = (TranslatePresenter) controller;
                    SessionStore sessionStore = translatePresenter.state;
                    // When the media overlay is showing, the click only releases it and the
                    // translator stays open; otherwise the click closes the translator.
                    if (((InputViewController) sessionStore.inputController).isMediaOverlayShown()) {
                        ((InputViewController) sessionStore.inputController).releaseMediaOverlay();
                    } else {
                        translatePresenter.close();
                    }
                }

            }
            case 2 -> {
                // Gone or invisible media search views ignore the click, so expansion is requested
                // only while the view is VISIBLE.
                if (((MediaSearchView) receiver).getVisibility() == android.view.View.VISIBLE) {
                    SearchController searchController = ((MediaSearchView) receiver).getPresenter();
                    if (searchController != null) {
                        searchController.dispatch(ExpandAction.INSTANCE);
                    }
                }

            }
            case 3 -> {
                // Unlike id 2, this branch does not check visibility before dispatching the window
                // expand action.
                SearchController searchController = ((WindowSearchView) receiver).getPresenter();
                if (searchController != null) {
                    searchController.dispatch(ExpandWindowAction.INSTANCE);
                }

            }
            // Sends the MailTab event to the main search presenter.
            case 4 -> {
                ((MainSearchPresenter) receiver).handleEvent(MailTab.INSTANCE);
            }
            // Ids 5 and 6 do the same thing: they run the bound action.
            case 5 -> ((VoidActionBinding) receiver).invoke();
            case 6 -> ((VoidActionBinding) receiver).invoke();
            case 7 -> {
                // A holder with no bound tone ignores the click and leaves the popup open.
                CongratulationTone congratulationTone = ((MenuItemViewHolder) receiver).item;
                if (congratulationTone != null) {
                    MenuItemCallbacks menuItemCallbacks = ((MenuItemViewHolder) receiver).callbacks;
                    // The popup is dismissed before the adapter learns of the new tone, and it is
                    // dismissed even when there is no adapter.
                    menuItemCallbacks.popup.dismiss();

                    CongratulationToneAdapter adapter = (CongratulationToneAdapter) menuItemCallbacks.callback.adapter.holder;
                    if (adapter != null) {
                        adapter.onCongratulationToneChanged(congratulationTone);
                    }
                }

            }
            case 8 -> {
                // kind 8: material's date picker toggle: its private fields and methods (shrunk datepicker.s_2) have no public form; nothing in the tree constructs this kind.
            }
            case 9 -> {
                // kind 9: material's auto-complete clear: its private edit text (shrunk textfield.c_2) has no public form; nothing in the tree constructs this kind.
            }
            case 10 -> { } // kind 10: material's end icon click (shrunk textfield.h_2, private) has no public form; nothing in the tree constructs this kind.
            case 11 -> {
                // kind 11: material's password toggle: its private edit text (shrunk textfield.r_2) has no public form; nothing in the tree constructs this kind.
            }
            case 12 -> {
                // The analytics event is sent first, on both paths.
                AutoLoginRetryActivity autoLoginRetryActivity = (AutoLoginRetryActivity) receiver;
                autoLoginRetryActivity.reporter.tracker.reportEvent(AnalyticsEvent2.autoLoginEvent, EnumLabels.newAnalyticsParams(autoLoginRetryActivity.reporter, 0));
                // With the view model enabled, the retry runs in the view model's scope. Loading
                // is set to true before AutoLoginJob starts, so observers see the busy state at
                // once.
                if (autoLoginRetryActivity.viewModelEnabled) {
                    AutoLoginViewModel autoLoginViewModel = autoLoginRetryActivity.viewModel;
                    autoLoginViewModel.loading.setValue(Boolean.TRUE);
                    coroutines2.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(autoLoginViewModel), null, new AutoLoginJob(autoLoginViewModel, null), 3);
                } else {
                    // Otherwise the branch opens the login flow with the screen's filter and
                    // environment and tags the source. It waits for a result under request code 1
                    // and hides the progress view (8 is View.GONE).
                    LoginPropertiesBuilder builder = new LoginPropertiesBuilder();
                    builder.setFilter(autoLoginRetryActivity.properties.getFilter());
                    builder.environment = autoLoginRetryActivity.environment;
                    builder.setSource("passport/autologin");
                    autoLoginRetryActivity.startActivityForResult(RouterIntents.loginIntent(autoLoginRetryActivity, builder.toLoginProperties(), true, null, null), 1);
                    autoLoginRetryActivity.progressView.setVisibility(8);
                }

            }
            // Acts as if the toolbar's up arrow were pressed.
            case 13 -> {
                ((DomikActivity) receiver).onSupportNavigateUp();
            }
            case 14 -> {
                DomikStepFragment domikStepFragment = (DomikStepFragment) receiver;
                WebAmReporter webAmReporter = domikStepFragment.webAmReporter;
                // The WebAm event is reported before onContinue runs.
                webAmReporter.reportWebAmEvent(webAmReporter.currentScreen, 4, F9.y_2.a);
                domikStepFragment.onContinue();
            }
            // Continues without the report that id 14 makes.
            case 15 -> ((DomikFragment) receiver).onContinue();
            case 16 -> {
                DomikInputFragment domikInputFragment = (DomikInputFragment) receiver;
                View input = domikInputFragment.primaryInput;
                // If the primary input already has focus, focus moves to the secondary input;
                // otherwise the fragment's own focusInput chooses the field.
                if ((input == null ? null : input).isFocused()) {
                    input = domikInputFragment.secondaryInput;
                    (input == null ? null : input).requestFocus();
                } else {
                    domikInputFragment.focusInput();
                }

            }
            case 17 -> {
                ThrottledAction throttledAction = (ThrottledAction) receiver;
                // Marks the action pending and schedules it, then runs it at once if its deadline
                // has already passed. With a deadline of 1000 and a current time of 1500 ms the
                // action runs now; with a deadline of 2000 it is left to schedule().
                throttledAction.pending = true;
                throttledAction.schedule();
                if (throttledAction.deadline < System.currentTimeMillis()) {
                    throttledAction.action.invoke();
                }

            }
            case 18 -> {
                Presenter presenter = ((SybeZaPreviewView) receiver).presenter;
                if (presenter != null) {
                    SybeZaPresenter sybeZaPresenter = (SybeZaPresenter) presenter;
                    SearchSession searchSession = sybeZaPresenter.searchSession;
                    // Reports the switch to the keyboard under the gif_search event, even when
                    // there is no subscription to close.
                    searchSession.analytics.report("gif_search", androidx.collection.ArrayMapKt.arrayMapOf(new kotlin.Pair("switch_to_keyboard", "switch_to_keyboard")));
                    if (sybeZaPresenter.subscription != null) {
                        // The subscription's target is closed as a SearchPresenter.
                        SearchPresenter presenter2 = (SearchPresenter) sybeZaPresenter.subscription.target;
                        presenter2.close();
                    }

                }

            }
            case 19 -> {
                GifViewHolder gifViewHolder = (GifViewHolder) receiver;
                // Acts only for a holder in state 1 that has both an item and a cached file;
                // otherwise the click is ignored.
                if (gifViewHolder.state == 1 && gifViewHolder.item != null && gifViewHolder.cachedFile != null) {
                    String path = gifViewHolder.cachedFile.getPath();
                    Presenter presenter = gifViewHolder.searchView.getPresenter();
                    if (presenter != null) {
                        SybeZaPresenter sybeZaPresenter = (SybeZaPresenter) presenter;
                        // Exactly one of the search view and the preview must be showing. Search
                        // alone logs a pick with the search kind, preview alone logs a
                        // pick_preview with its category, and both or neither means nothing is
                        // saved or reported.
                        boolean isPickFromSearch = sybeZaPresenter.isSearchViewShown() && !sybeZaPresenter.isPreviewShown();
                        SearchSession searchSession = sybeZaPresenter.searchSession;
                        if (isPickFromSearch) {
                            searchSession.analytics.report("gif_search", androidx.collection.ArrayMapKt.arrayMapOf(new kotlin.Pair("pick", androidx.collection.ArrayMapKt.arrayMapOf(new kotlin.Pair("kind", searchSession.searchKind)))));
                            // The saved flag is true only when searchKind is 1.
                            boolean isTenorGif = searchSession.searchKind == 1;
                            searchSession.preferences.savePick(path, isTenorGif);
                        } else if (sybeZaPresenter.isPreviewShown() && !sybeZaPresenter.isSearchViewShown()) {
                            String name = sybeZaPresenter.getPreviewView().getCategory();
                            searchSession.analytics.report("gif_search", androidx.collection.ArrayMapKt.arrayMapOf(new kotlin.Pair("pick_preview", androidx.collection.ArrayMapKt.arrayMapOf(new kotlin.Pair("category", name)))));
                            boolean isTenorGif = searchSession.searchKind == 1;
                            searchSession.preferences.savePick(path, isTenorGif);
                        }
                    }
                }

            }
            case 20 -> {
                ListHolder module = (ListHolder) receiver;
                ListState listState = module.listState;
                // Moves the selection to just after the header when a list view exists; the list
                // state is reset in either case.
                if (listState.listView != null) {
                    listState.listView.setSelectionAfterHeaderView();
                }

                listState.reset();
            }
            case 21 -> {
                NavigationTabView navigationTabView = (NavigationTabView) receiver;
                // Clicking an already selected tab does nothing, so its event is not sent twice.
                if (!navigationTabView.isSelected()) {
                    navigationTabView.setSelected(true);
                    TabClickListener listener = navigationTabView.getListener();
                    if (listener != null) {
                        NavigationBase tabHost = (NavigationBase) listener;
                        // The event comes from the host's map, keyed by this tab's view id.
                        tabHost.getPresenter().dispatch((SearchAction) tabHost.getTabIdToEvent().get(navigationTabView.getId()));
                    }

                    navigationTabView.invalidate();
                }

            }
            case 22 -> {
                T_2 module = (T_2) receiver;
                // The popup is anchored to the clicked view. If the binding is null, it is shown
                // with no items.
                androidx.appcompat.widget.PopupMenu PopupHelper = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                ItemsBinding binding = (ItemsBinding) module.b;
                if (binding != null) {
                    DivRoot divRooot = (DivRoot) binding.root;
                    Div2View div2View = divRooot.view;
                    android.view.Menu menu = PopupHelper.getMenu();
                    List<FormItem> items = (List<FormItem>) binding.items;

                    // Every item is added with group, id and order 0, so menu ids cannot tell
                    // items apart. Each DivMenuAction instead gets the menu size taken before its
                    // add, which is its index: 0 for the first item, 1 for the second. Each title
                    // is what the item's resolver loads for the root's display context.
                    for (FormItem item : items) {
                        int size = menu.size();
                        menu.add(
                                0,
                                0,
                                0,
                                (CharSequence) item.resolver.load(divRooot.displayContext)
                        ).setOnMenuItemClickListener(new DivMenuAction(
                                div2View,
                                item,
                                divRooot.displayContext,
                                (androidx.appcompat.widget.u_2) binding.anchor,
                                size
                        ));
                    }

                }

                // Show the menu unless it is already showing; it needs an anchor view
                // show() does nothing while the popup is showing, and needs the anchor given above.
                PopupHelper.show();

            }
            case 23 -> {
                BaseSingleViewHolder holder = (BaseSingleViewHolder) receiver;
                SuggestViewActionListener actionListener = holder.actionListener;

                BaseSuggest suggest = holder.suggest;
                SuggestPosition position = holder.position;


                // Keeps group, index and subIndex from the holder's position and adds the clicked
                // view's on-screen coordinates, e.g. a view at (120, 640) yields a position with x
                // 120 and y 640.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                int source = position.group;
                int alice = position.index;
                int query = position.subIndex;
                position = new SuggestPosition(source, alice, query, x, y);
                // The holder's stored position is not replaced; the new copy goes to the listener
                // with action code 3.
                actionListener.onAction(suggest, position, 3);
            }
            // Runs the database action.
            case 24 -> {
                ((DatabaseAction) receiver).invoke();
            }
            case 25 -> {
                RatePresenter ratePresenter = (RatePresenter) receiver;

                SharedStateHolder presenterHelper = ratePresenter.presenterHelper;
                EventReporter reporter = (EventReporter) presenterHelper.extra;
                // Reports the open before changing any views.
                reporter.reportEventMap("rate", androidx.collection.ArrayMapKt.arrayMapOf(new kotlin.Pair("action", "open")));
                ViewUtils.show(ratePresenter.getRateView());
                RateView rateView = ratePresenter.getRateView();
                // Both answer buttons are hidden; id 27 shows one of them once a star is clicked.
                AndroidUtils.hideAll(
                        rateView.negativeButton,
                        rateView.positiveButton
                );
                rateView.subtitleView.setText(2132018564);
                rateView.titleView.setText(2132018565);
                // Zero resets the star row; id 27 makes the same call with the clicked star.
                rateView.starLayout.updateStars(0);

            }
            case 26 -> {
                RateView2 view3 = (RateView2) receiver;

                // The receiver is typed as RateView2 but must also be a RatePresenter for this
                // cast to succeed.
                SharedStateHolder presenterHelper = ((RatePresenter) view3).presenterHelper;
                ((RatePresenter) presenterHelper.appContext).close();
                ((KeyboardSwitcher) ((SharedStateHolder) presenterHelper.state).state).closeKeyboard(true);

                // After the presenter and the keyboard are closed, the rate state reset is
                // launched on the repository's lifecycle scope with its dispatchers.
                RateRepository rateRepositoryHolder = (RateRepository) presenterHelper.delegate;

                kotlinx.coroutines.CoroutineScope lifecycleScope = rateRepositoryHolder.lifecycleScope;

                ResetRateStateContinuation rateStateContinuation = new ResetRateStateContinuation(rateRepositoryHolder, null);

                coroutines2.CoroutineLauncher.launch(
                        lifecycleScope,
                        rateRepositoryHolder.coroutineDispatchers,
                        rateStateContinuation,
                        2
                );
                // The close event is reported last.
                EventReporter reporter = (EventReporter) presenterHelper.extra;
                androidx.collection.ArrayMap params = androidx.collection.ArrayMapKt.arrayMapOf(new kotlin.Pair("action", "close"));
                reporter.reportEventMap("rate", params);
            }
            case 27 -> {
                StarLayout starLayout = (StarLayout) receiver;
                // Each star view's tag must be a String holding its number; a null or non-numeric
                // tag makes parseInt throw NumberFormatException.
                int starClick = Integer.parseInt((String) view.getTag());
                // The stars are redrawn and the rating is stored even when no callback or
                // presenter is attached.
                starLayout.updateStars(starClick);

                StarCallback starCallback = starLayout.starCallback;
                if (starCallback != null) {
                    ForwardingCallback forwardingCallback = (ForwardingCallback) starCallback;

                    RateView outerRateView = (RateView) forwardingCallback.target;
                    outerRateView.selectedRating = starClick;

                    RateView2 view6 = outerRateView.presenter;
                    // Without a presenter, no buttons or texts change and no star_click is
                    // reported.
                    if (view6 != null) {
                        SharedStateHolder presenterHelper = ((RatePresenter) view6).presenterHelper;
                        RatePresenter state = (RatePresenter) presenterHelper.appContext;
                        // Four stars or more, e.g. 4 or 5, show the positive button and its texts;
                        // 1 to 3 show the negative button instead.
                        if (starClick >= 4) {
                            RateView rateView = state.getRateView();
                            ViewUtils.show(
                                    rateView.positiveButton
                            );
                            ViewUtils.hide(
                                    rateView.negativeButton
                            );
                            rateView.titleView.setText(2132018563);
                            rateView.subtitleView.setText(2132018562);
                        } else {
                            RateView rateView = state.getRateView();
                            ViewUtils.show(
                                    rateView.negativeButton
                            );
                            ViewUtils.hide(
                                    rateView.positiveButton
                            );
                            rateView.titleView.setText(2132018560);
                            rateView.subtitleView.setText(2132018559);
                        }
                        ((EventReporter) presenterHelper.extra).reportEventMap(
                                "rate",
                                androidx.collection.ArrayMapKt.arrayMapOf(
                                        new kotlin.Pair("star_click", starClick)
                                )
                        );
                    }
                }
            }
            default -> {
                // Any id not listed above lands here, so the target must be a KeyboardSearchView.
                KeyboardSearchView searchView = (KeyboardSearchView) receiver;
                app.search.SearchPresenter presenter = searchView.suggestPresenter;
                // With a presenter, the main search presenter is closed if it exists, and the
                // search exit is sent in either case.
                if (presenter != null) {
                    ViewBinder controller = ((KeyboardSearchPresenter) presenter).suggestionsController;
                    MainSearchPresenter mainSearchPresenter = (MainSearchPresenter) controller.listener;
                    if (mainSearchPresenter != null) {
                        mainSearchPresenter.close();
                    }
                    ((com.yandex.passport.internal.ui.webview.c_2) controller.second).sendSearchExit();
                }
                // The suggest controller is reset even when there is no presenter.
                searchView.suggestView.getController().reset();
            }
        }
    }
}
