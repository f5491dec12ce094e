/*
 * Runs one of three bouncer actors, chosen by actorKind, each turning an incoming action and the
 * current BouncerState into one result object. Kind 0 handles a relogin request and chooses
 * between a fallback screen and a Sloth web login. Kind 1 routes new bouncer parameters to a
 * challenge, the roundabout account list or the accounts screen. Any other kind selects an account
 * by uid. invoke builds a new instance for each call, copies the action and state into it and runs
 * invokeSuspend straight away. The middleware that created the lambda is kept as actorHost and
 * supplies the repositories, flags and account managers read along the way.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.common.account.Environment2;
import com.yandex.passport.common.mvi.Middleware;
import com.yandex.passport.data.network.core.PassportUiHelpers;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.SsoAccount;
import com.yandex.passport.internal.account.AccountsSnapshot;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.entities.MemberAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.FlagKey;
import com.yandex.passport.internal.flags.FlagKeys;
import com.yandex.passport.internal.properties.BindPhoneProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.model.AccountsEvent;
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction;
import com.yandex.passport.internal.ui.bouncer.model.BouncerParameters;
import com.yandex.passport.internal.ui.bouncer.model.BouncerState;
import com.yandex.passport.internal.ui.bouncer.model.ChallengeRequired;
import com.yandex.passport.internal.ui.bouncer.model.ErrorEvent;
import com.yandex.passport.internal.ui.bouncer.model.FallbackEvent;
import com.yandex.passport.internal.ui.bouncer.model.FallbackUiState;
import com.yandex.passport.internal.ui.bouncer.model.MasterAccountAuth;
import com.yandex.passport.internal.ui.bouncer.model.MemberAccountAuth;
import com.yandex.passport.internal.ui.bouncer.model.ParametersAction;
import com.yandex.passport.internal.ui.bouncer.model.ReloginAction;
import com.yandex.passport.internal.ui.bouncer.model.RoundaboutEvent;
import com.yandex.passport.internal.ui.bouncer.model.RoundaboutUiState;
import com.yandex.passport.internal.ui.bouncer.model.SelectAccountAction;
import com.yandex.passport.internal.ui.bouncer.model.MasterAccountItem;
import com.yandex.passport.internal.ui.bouncer.model.SlothLoginEvent;
import com.yandex.passport.internal.ui.bouncer.model.UidPair;
import com.yandex.passport.internal.util.ResultUtils;
import com.yandex.passport.sloth.data.SlothAccountParams;
import com.yandex.passport.sloth.data.SlothParams;

import coroutines2.TimeoutCancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.ThreeArgFunction;
import kotlin.Result.Failure;
import core.CornerTypeException;
import com.yandex.passport.internal.util.ResultUtils;
import kotlin.Unit;
import util.IntHashing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ActorSuspendLambda extends SuspendLambda implements ThreeArgFunction {
    /**
     * Picks both the expected host type and the branch taken in invoke and invokeSuspend. 0
     * expects a BouncerMiddleware, 1 an AccountsActionMiddleware, and any other value an
     * AccountsSyncMiddleware. A host of the wrong type fails with ClassCastException at the first
     * cast.
     */
    public final int actorKind;
    /**
     * Middleware that built this lambda; invokeSuspend reads its accounts repository, flag
     * repository, current-account manager or SSO account manager, depending on actorKind.
     */
    public final Middleware actorHost;
    /**
     * Filled by invoke on the per-call copy, then cast in invokeSuspend to ReloginAction,
     * ParametersAction or SelectAccountAction to match actorKind.
     */
    public BouncerAction action;
    /**
     * Snapshot of the bouncer state passed with the action; set by invoke on the per-call copy
     * before invokeSuspend runs.
     */
    public BouncerState state;

    /**
     * The arity 3 given to super matches invoke's three arguments: the action, the state and the
     * continuation.
     */
    public ActorSuspendLambda(Middleware middleware, Continuation continuation, int i) {
        super(3, continuation);
        this.actorKind = i;
        this.actorHost = middleware;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.actorKind) {
            case 0: {
                ReloginAction reloginAction = (ReloginAction) obj;
                BouncerState bouncerState = (BouncerState) obj2;
                Continuation continuation = (Continuation) obj3;
                // A separate instance per call keeps repeated calls from overwriting each other's
                // action and state fields. The continuation taken from the third argument becomes
                // the new instance's completion.
                ActorSuspendLambda actorInvoke = new ActorSuspendLambda((BouncerMiddleware) this.actorHost, continuation, 0);
                actorInvoke.action = reloginAction;
                actorInvoke.state = bouncerState;
                // The actor runs straight away with Unit as the resume value, and its result is
                // returned directly to the caller.
                return actorInvoke.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ParametersAction parametersAction = (ParametersAction) obj;
                BouncerState bouncerState2 = (BouncerState) obj2;
                Continuation continuation2 = (Continuation) obj3;
                ActorSuspendLambda actorInvoke2 = new ActorSuspendLambda((AccountsActionMiddleware) this.actorHost, continuation2, 1);
                actorInvoke2.action = parametersAction;
                actorInvoke2.state = bouncerState2;
                return actorInvoke2.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SelectAccountAction selectAccountAction = (SelectAccountAction) obj;
                BouncerState bouncerState3 = (BouncerState) obj2;
                Continuation continuation3 = (Continuation) obj3;
                ActorSuspendLambda actorInvoke3 = new ActorSuspendLambda((AccountsSyncMiddleware) this.actorHost, continuation3, 2);
                actorInvoke3.action = selectAccountAction;
                actorInvoke3.state = bouncerState3;
                return actorInvoke3.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.actorKind) {
            case 0: {
                Object event;
                // Rethrows if the resume value carries a failure; the Unit passed by invoke goes
                // through unchanged.
                ResultUtils.throwOnFailure(obj);
                ReloginAction reloginAction = (ReloginAction) this.action;
                BouncerState bouncerState = this.state;
                Uid reloginUid = reloginAction.uid;
                BouncerMiddleware bouncerMiddleware = (BouncerMiddleware) this.actorHost;
                // Looks the uid up in the current accounts snapshot. An unknown uid gives a null
                // account and so a null accountType, which sends the request to the Sloth branch
                // below rather than to the fallback.
                ModernAccount account = bouncerMiddleware.accountsRepository.getSnapshot().findAccount(reloginUid);
                AccountType accountType = account != null ? account.getAccountType() : null;
                // Phonish, social and mailish accounts are sent to the fallback UI built from the
                // state's login properties instead of to the web login.
                if (accountType == AccountType.PHONISH || accountType == AccountType.SOCIAL || accountType == AccountType.MAILISH) {
                    LoginProperties loginProperties = bouncerState.getLoginProperties();
                    if (loginProperties != null) {
                        event = new FallbackEvent(new FallbackUiState(loginProperties, true, null, account, true, true, null, 196));
                    } else {
                        event = new ErrorEvent("ReloginActor", "No loginProperties in current state", null);
                    }
                } else {
                    // The web login needs the full bouncer parameters, not just the login
                    // properties, and yields an ErrorEvent when they are absent.
                    BouncerParameters bouncerParameters = bouncerState.getBouncerParameters();
                    if (bouncerParameters != null) {
                        LoginProperties loginProperties2 = bouncerParameters.getLoginProperties();
                        // The login shown for the account is chosen in this order: display login,
                        // then public name, then the login hint. For example, an account with no
                        // display login but with a public name uses the public name, and an
                        // unknown uid always ends at the login hint.
                        String str = account != null ? account.userInfo.getDisplayLogin() : null;
                        if (str == null) {
                            String publicName = null;
                            if (account != null) {
                                publicName = account.userInfo.getPublicName();
                            }
                            str = publicName == null ? loginProperties2.getLoginHint() : publicName;
                        }
                        SlothAccountParams slothAccountParams = new SlothAccountParams(str, reloginAction.uid, true, PassportUiHelpers.toSlothLoginProperties(loginProperties2));
                        // The Sloth environment is derived from the primary environment of the
                        // account filter in the login properties.
                        Environment2 findAccountEnvironment = PassportUiHelpers.findAccountEnvironment(loginProperties2.getFilter().primaryEnvironment);
                        FlagKey key = FlagKeys.webPropertiesFlag;
                        // The current value of the web properties flag is passed into the
                        // conversion of the web-am properties for Sloth.
                        boolean b = ((Boolean) bouncerMiddleware.flags.getValue(key)).booleanValue();
                        event = new SlothLoginEvent(new SlothParams(slothAccountParams, findAccountEnvironment, null, PassportUiHelpers.toCommonWebProperties(loginProperties2.getWebAmProperties(), b)));
                    } else {
                        event = new ErrorEvent("ReloginActor", "No bouncer parameters in current state", null);
                    }
                }
                return event;
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                ParametersAction parametersAction = (ParametersAction) this.action;
                BouncerState bouncerState2 = this.state;
                AccountsActionMiddleware accountsActionMiddleware = (AccountsActionMiddleware) this.actorHost;
                accountsActionMiddleware.getClass();
                // Routing is decided from the incoming parameters; only the challenge state is
                // read from the current BouncerState.
                BouncerParameters parameters = parametersAction.parameters;
                LoginProperties loginProperties3 = parameters.getLoginProperties();
                List<UidPair> accounts = parameters.getAccounts();
                // A break out of this labelled block skips the challenge check and falls through
                // to the roundabout and accounts decisions. An empty account list skips it too.
                challengeRoute:
                {
                    if (!accounts.isEmpty()) {
                        // Only states 0, 1 and 3 may lead to a challenge; 2 and 4 skip it.
                        int stateOrdinal = IntHashing.ordinal(bouncerState2.getChallengeState());
                        if (stateOrdinal != 0 && stateOrdinal != 1) {
                            if (stateOrdinal == 2) {
                                break challengeRoute;
                            }
                            if (stateOrdinal != 3) {
                                if (stateOrdinal != 4) {
                                    // An ordinal outside 0 to 4 is treated as impossible and fails
                                    // the actor with CornerTypeException.
                                    throw new CornerTypeException(0);
                                }
                                break challengeRoute;
                            }
                        }
                        com.yandex.passport.internal.account.CurrentAccountManager currentAccounts = accountsActionMiddleware.accounts;
                        // Java precedence groups this as (current account present and not from the
                        // auth SDK) or (auth SDK challenge uid present). For example, an auth SDK
                        // request that carries a challenge uid still enters, while an auth SDK
                        // request without one goes on to the checks below.
                        if (currentAccounts.currentAccount() != null && !loginProperties3.isFromAuthSdk()
                                || loginProperties3.getAuthSdkChallengeUid() != null) {
                            // An explicit auth SDK challenge uid takes priority over the current
                            // account's master uid.
                            Uid uid = loginProperties3.getAuthSdkChallengeUid();
                            BouncerParameters bouncerParameters = parametersAction.parameters;
                            if (uid != null) {
                                PassportTheme passportTheme = bouncerParameters.getLoginProperties().getTheme();
                                return new ChallengeRequired(bouncerParameters, uid, passportTheme, false);
                            }
                            ModernAccount account2 = currentAccounts.currentAccount();
                            Uid uid2 = account2 != null ? account2.masterUid : null;
                            if (uid2 != null) {
                                PassportTheme passportTheme2 = bouncerParameters.getLoginProperties().getTheme();
                                return new ChallengeRequired(bouncerParameters, uid2, passportTheme2, false);
                            }
                            // Reached when there is no challenge uid and the current account, read
                            // again here, is null or has a null master uid.
                            return new ErrorEvent("RouteActor", "Current account is missing", null);
                        }
                    }
                }
                // The roundabout list is used only for a non-empty account list when nothing
                // preselects an account or forces a flow. That means no selected account or uid,
                // no addition-only or registration-only request, no bind-phone uid, no social
                // registration uid and no social configuration. Any one of these sends the request
                // to the accounts screen instead.
                if (!accounts.isEmpty()) {
                    MasterAccount masterAccount2 = parameters.getSelectedAccount();
                    LoginProperties loginProperties4 = parameters.getLoginProperties();
                    boolean state2 = (masterAccount2 != null || loginProperties4.getSelectedUid() != null);
                    boolean additionOnly = loginProperties4.isAdditionOnlyRequired();
                    BindPhoneProperties bindPhoneProperties = loginProperties4.getBindPhoneProperties();
                    boolean state3 = (bindPhoneProperties != null ? bindPhoneProperties.getUid() : null) != null;
                    boolean state4 = loginProperties4.getSocialRegistrationProperties().getUid() != null;
                    boolean state5 = loginProperties4.getSocialConfiguration() != null;
                    if (!state2 && !additionOnly && !loginProperties4.isRegistrationOnlyRequired() && !state3 && !state4 && !state5) {
                        return new RoundaboutEvent(new RoundaboutUiState(loginProperties3, accounts));
                    }
                }
                // The accounts screen gets the first uid of each MasterAccountItem entry, in list
                // order. Other UidPair kinds are left out, and an empty account list gives an
                // empty uid list.
                ArrayList arrayList = new ArrayList();
                for (UidPair uidPair : accounts) {
                    if (uidPair instanceof MasterAccountItem) {
                        arrayList.add(uidPair.getFirstUid());
                    }
                }
                return new AccountsEvent(loginProperties3, arrayList, parameters.getSelectedAccount(), parameters.getBindPhoneAccount(), true, parameters.isRelogin(), false);
            }
            default: {
                Object result;
                ResultUtils.throwOnFailure(obj);
                SelectAccountAction selectAccountAction = (SelectAccountAction) this.action;
                BouncerState bouncerState3 = this.state;
                AccountsSyncMiddleware zAccountsSyncMiddleware = (AccountsSyncMiddleware) this.actorHost;
                try {
                    // Any failure to obtain the SSO account snapshot is caught by the outer
                    // handlers below and ends in the same ErrorEvent.
                    SsoAccount maybeAccount = zAccountsSyncMiddleware.accountManager.getSsoAccount();
                    Uid uid3 = selectAccountAction.uid;
                    Uid a2 = selectAccountAction.uid;
                    try {
                        // Resolution tries a master account for the uid first, then a member
                        // account from the uid map built by AccountsUpdater, and finally an
                        // AccountsEvent carrying the uid as the selected uid.
                        ModernAccount account3 = maybeAccount.findAccount(uid3);
                        if (account3 != null) {
                            result = new MasterAccountAuth(account3, 8);
                        } else {
                            zAccountsSyncMiddleware.accountSelector.getClass();
                            MemberAccount memberAccount = (MemberAccount) AccountsUpdater.accountsByUid(maybeAccount).get(a2);
                            if (memberAccount != null) {
                                result = new MemberAccountAuth(memberAccount.getUid(), memberAccount.getMasterUid(), 8);
                            } else {
                                LoginProperties loginProperties2 = bouncerState3.getLoginProperties();
                                if (loginProperties2 != null) {
                                    // Produces login properties with a2 as the selected uid for
                                    // the accounts event.
                                    LoginProperties copy$default = loginProperties2.withSelectedUid(a2);
                                    result = new AccountsEvent(copy$default, null, null, null, false, 126);
                                } else {
                                    // This exception is caught by the Throwable clause below and
                                    // becomes the ErrorEvent rather than escaping the actor.
                                    throw new IllegalStateException("No login properties specified.");
                                }
                            }
                        }
                    } catch (TimeoutCancellationException timeoutCancellationError) {
                        // The timeout clause comes before CancellationException, so a timeout
                        // becomes a failure value while any other cancellation is rethrown and
                        // coroutine cancellation keeps working.
                        result = new Failure(timeoutCancellationError);
                    } catch (CancellationException cancelError) {
                        throw cancelError;
                    } catch (Throwable extractError) {
                        result = new Failure(extractError);
                    }
                } catch (TimeoutCancellationException timeoutCancellationError) {
                    result = new Failure(timeoutCancellationError);
                } catch (CancellationException cancelError) {
                    throw cancelError;
                } catch (Throwable extractError) {
                    result = new Failure(extractError);
                }
                // A failure from either try level is replaced by an ErrorEvent that names the uid;
                // the original throwable is not attached to it.
                if (ResultUtils.exceptionOrNull(result) != null) {
                    return new ErrorEvent("SelectAccountByUidActor", "Can not select account with uid " + selectAccountAction.uid + ".", null);
                }
                // On success the result is a MasterAccountAuth, a MemberAccountAuth or an
                // AccountsEvent.
                return result;
            }
        }
    }
}
