package com.yandex.passport.internal.ui.bouncer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.internal.di.PassportDi;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;
import com.yandex.passport.internal.util.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The bouncer: the sign-in screen that decides how the user signs in (an account from the list,
 * the web sign-in, the native fallback, a challenge) for the login properties it is opened with
 * (the extras of LoginProperties.toBundle). Its model lives in a BouncerViewModel, so it survives
 * recreation; the activity's component (renderer, controller, wish router) is built anew for each
 * activity. The first wish (select the account asked for, or open) is posted once, on a fresh start.
 */
public final class BouncerActivity extends AppCompatActivity {
    public static final String EXTRA_LOGIN_PROPERTIES = "passport-login-properties";

    public BouncerComponent component;
    public BouncerViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        LoginProperties loginProperties = extras == null ? null
                : (LoginProperties) ResultUtils.getParcelable(extras, EXTRA_LOGIN_PROPERTIES, LoginProperties.class);
        // Without login properties there is nothing to sign in for.
        if (loginProperties == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        viewModel = new ViewModelProvider(this).get(BouncerViewModel.class);
        component = PassportDi.getComponent().createLoginActivityComponent(new BouncerArgs(this, viewModel.reporter, loginProperties,
                loginProperties.getVisualProperties().getProgressProperties()));
        setContentView(component.getUi().view.view);

        BouncerModel model = viewModel.component.getModel();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The wishes of the screens go to the model, and the model's states to the controller.
        BouncerStateCollector wishes = new BouncerStateCollector(model, component.getWishSource());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> wishes.collect((CoroutineScope) receiver, (Continuation) continuation));
        BouncerDelegateCoroutine rendering = new BouncerDelegateCoroutine(model, component.getRenderer());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> rendering.run((CoroutineScope) receiver, (Continuation) continuation));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new WishDispatchLambda(savedInstanceState, loginProperties, this, null));
    }
}
