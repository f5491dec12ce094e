package com.yandex.passport.internal.sloth.credentialmanager;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.GetPasswordOption;
import androidx.credentials.PasswordCredential;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import com.yandex.passport.internal.util.ResultBox;

import io.appmetrica.analytics.IReporterYandex;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletableDeferred;

/**
 * The credential manager of the device (androidx.credentials, backed by Play Services): picks a
 * saved login and password for the sign-in screens and saves the ones a user signed in with.
 * Every request suspends its caller (returns COROUTINE_SUSPENDED) and resumes it from the
 * manager's callback. A request's outcome is a Result as the continuation frames box it: the
 * credentials, or a failure carrying the manager's exception. Failures go to the reporter.
 */
public final class CredentialManagerHandler implements CredentialManagerApi {
    public final IReporterYandex reporter;
    public Context context;
    public CredentialManager credentialManager;

    public CredentialManagerHandler(IReporterYandex reporter) {
        this.reporter = reporter;
    }

    /** Binds the handler to the screen (an activity) the manager shows its picker over. */
    @Override
    public void initialize(Context context) {
        this.context = context;
        this.credentialManager = CredentialManager.create(context);
    }

    /** Saves credentials as a password credential; resumes with true once saved, false otherwise. */
    @Override
    public Object loginWithCredentials(CredentialPair credentials, LoginMode mode, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        if (credentialManager == null) {
            return false;
        }
        CreatePasswordRequest request = new CreatePasswordRequest(credentials.getLogin(), credentials.getPassword());
        credentialManager.createCredentialAsync(context, request, null, ContextCompat.getMainExecutor(context),
                new CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>() {
                    @Override
                    public void onResult(CreateCredentialResponse response) {
                        continuation.resumeWith(Boolean.TRUE);
                    }

                    @Override
                    public void onError(CreateCredentialException e) {
                        report(mode, e);
                        continuation.resumeWith(Boolean.FALSE);
                    }
                });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Asks for a saved login and password. With checkOnly the manager answers only from credentials
     * it can give without showing its picker.
     */
    @Override
    public Object requestAutoLogin(boolean checkOnly, LoginMode mode, Continuation continuation) {
        return requestPassword(checkOnly, mode, null, continuation);
    }

    /** One-time SMS codes are not kept by the credential manager: the request fails. */
    @Override
    public Object requestSmsCode(LoginMode mode, String code, Continuation continuation) {
        UnsupportedOperationException error = new UnsupportedOperationException("The credential manager keeps no SMS codes");
        report(mode, error);
        return new kotlin.Result.Failure(error);
    }

    /**
     * The native sign-in screen's request: like requestAutoLogin, and the session waiting for the
     * credentials gets them too (or the failure).
     */
    public Object loginNative(Context context, boolean checkOnly, LoginMode mode, CompletableDeferred session, Continuation continuation) {
        if (context != null && this.context == null) {
            initialize(context);
        }
        return requestPassword(checkOnly, mode, session, continuation);
    }

    /** Hands a token credential to the session waiting for it; true when the session took it. */
    public Object loginWithToken(CredentialToken token, LoginMode mode, CompletableDeferred session, Continuation continuation) {
        return session != null && session.complete(token);
    }

    private Object requestPassword(boolean checkOnly, LoginMode mode, CompletableDeferred session, Continuation continuation) {
        if (credentialManager == null) {
            IllegalStateException error = new IllegalStateException("The credential manager is not initialized");
            if (session != null) {
                session.completeExceptionally(error);
            }
            return new kotlin.Result.Failure(error);
        }
        GetCredentialRequest request = new GetCredentialRequest(Collections.singletonList(new GetPasswordOption()), null, checkOnly);
        credentialManager.getCredentialAsync(context, request, null, ContextCompat.getMainExecutor(context),
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse response) {
                        Credential credential = response.getCredential();
                        Object outcome;
                        if (credential instanceof PasswordCredential) {
                            PasswordCredential password = (PasswordCredential) credential;
                            CredentialPair pair = new CredentialPair(password.getId(), password.getPassword(), false);
                            if (session != null) {
                                session.complete(pair);
                            }
                            outcome = pair;
                        } else {
                            IllegalStateException error = new IllegalStateException("Not a password credential: " + credential.getType());
                            report(mode, error);
                            if (session != null) {
                                session.completeExceptionally(error);
                            }
                            outcome = new kotlin.Result.Failure(error);
                        }
                        continuation.resumeWith(ResultBox.box(outcome));
                    }

                    @Override
                    public void onError(GetCredentialException e) {
                        report(mode, e);
                        if (session != null) {
                            session.completeExceptionally(e);
                        }
                        continuation.resumeWith(ResultBox.box(new kotlin.Result.Failure(e)));
                    }
                });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    private void report(LoginMode mode, Throwable error) {
        reporter.reportError("credential_manager." + (mode != null ? mode.value : LoginMode.Login.value), error);
    }
}
