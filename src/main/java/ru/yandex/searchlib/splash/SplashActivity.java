/*
 * Splash screen activity that acts as the view for a SplashPresenter. onCreate builds the
 * presenter from services held by SearchLibSettings, namely the account manager, API client,
 * storage, scheduler and executor, plus the search prefs and a navigator bound to this activity.
 * It then attaches itself as the view. The base activity reaches the presenter and the state
 * through getPresenter and getState, so both must be assigned in onCreate before anything that
 * calls them. The prefs button forwards clicks to the presenter only when the screen is not
 * force-updating and the result enables the button.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ru.yandex.searchlib.SearchLibSettings;
import ru.yandex.searchlib.SplashResult;
import ru.yandex.searchlib.core.R;
import ru.yandex.searchlib.util.ViewUtils;

public class SplashActivity extends BaseSplashActivity implements SplashView {

    private SplashState state;
    private SplashPresenter presenter;

    /**
     * The forceUpdate flag is carried into the intent built by createIntent, and the base class's
     * launch helper starts it.
     */
    static void start(Context context, boolean forceUpdate) {
        Intent intent = createIntent(context, SplashActivity.class, forceUpdate);
        launch(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchlib_splashscreen);
        // When the activity is re-created from saved state, the bar container's layout animation
        // is removed so the bars do not animate in again. The same condition tells the presenter
        // it is attaching to a restored view.
        if (savedInstanceState != null) {
            ViewGroup container = (ViewGroup) ViewUtils.findView(this, R.id.bar_animation_container);
            container.setLayoutAnimation(null);
        }
        // The state and the presenter are created on every onCreate, including re-creation. The
        // presenter gets its own SplashInteractor, which wraps this activity in a SplashNavigator.
        state = new DefaultState();
        presenter = new SplashPresenterImpl(
                SearchLibSettings.getAccountManager(),
                new SplashInteractor(
                        SearchLibSettings.getApiClient(),
                        SearchLibSettings.getStorage(),
                        new SplashNavigator(this),
                        SearchLibSettings.getScheduler(),
                        SearchLibSettings.getExecutor(),
                        getSearchPrefs()
                ),
                getSearchPrefs()
        );
        presenter.attachView(this, savedInstanceState != null);
    }

    @Override
    public void updatePrefsButton(boolean forceUpdate, SplashResult result) {
        super.updatePrefsButton(forceUpdate, result);
        View prefs = ViewUtils.findView(this, R.id.splash_prefs_button);
        // The button is hidden (GONE, so it takes no space) in every other case, including any
        // forced update.
        if (!forceUpdate && result.isPrefsButtonEnabled()) {
            prefs.setVisibility(View.VISIBLE);
            prefs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter is looked up at click time and null-checked, rather than
                    // captured when the listener is built.
                    SplashPresenter presenter = getPresenter();
                    if (presenter != null) {
                        presenter.onPrefsButtonClick();
                    }
                }
            });
        } else {
            prefs.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void handleResult(SplashResult result) {
        // Only delegates to the base class handling.
        super.handleResult(result);
    }

    @Override
    protected SplashState getState() {
        return state;
    }

    @Override
    protected SplashPresenter getPresenter() {
        return presenter;
    }

}
