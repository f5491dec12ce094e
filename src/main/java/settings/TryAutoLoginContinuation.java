package settings;

import auth.AuthResult;

/**
 * What runs after an auto-login attempt with its outcome (app.ui.support.ActionClickListener kind 7 hands a click's
 * captured result to it).
 */
public interface TryAutoLoginContinuation {
    Object invoke(AuthResult result);
}
