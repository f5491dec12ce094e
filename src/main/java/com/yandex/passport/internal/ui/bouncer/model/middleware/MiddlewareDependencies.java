/*
 * Holds the eleven middleware objects the bouncer model is built from. Each one is kept under its
 * own typed field and again, in the same constructor order, under a positional field typed as the
 * common Middleware interface. The constructor is the only writer and every field is final, so the
 * set is fixed once built. The positional fields let a consumer bind the objects in order without
 * knowing their concrete types.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class MiddlewareDependencies {
    /**
     * Several field names differ from their types: fetchMiddleware holds an AccountRepository,
     * validationMiddleware a ValidationMiddleware passed as popularSettingsContent, and
     * loggingMiddleware a BootstrapMiddleware.
     */
    public final AccountsListMiddleware bootstrapMiddleware;
    public final CloseMiddleware closeMiddleware;
    public final ReportingMiddleware reportingMiddleware;
    public final FlagsReportingMiddleware flagsMiddleware;
    public final RoutingMiddleware routingMiddleware;
    public final SessionMiddleware sessionMiddleware;
    public final AccountRepository fetchMiddleware;
    public final SimpleMiddlewareFactory simpleMiddleware;
    public final StateMiddleware stateMiddleware;
    public final ValidationMiddleware validationMiddleware;
    public final BootstrapMiddleware loggingMiddleware;

    /**
     * The same eleven middlewares by position, as the view model binds them to the action stream
     * (load accounts, sort, select account, show mansion, start sloth, process fallback result,
     * challenge start and finish, set current account, delete blocked, check connection).
     */
    public final com.yandex.passport.common.mvi.Middleware first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh;

    /**
     * Each argument is stored twice, once typed and once by position. Reordering the parameters
     * therefore changes which object first through eleventh refer to, and the positional
     * assignments below must follow the same order.
     */
    public MiddlewareDependencies(AccountsListMiddleware bootstrapMiddleware, CloseMiddleware closeMiddleware, ReportingMiddleware reportingMiddleware, FlagsReportingMiddleware flagsReportingMiddleware, RoutingMiddleware routingMiddleware, SessionMiddleware sessionMiddleware, AccountRepository accountRepository, SimpleMiddlewareFactory simpleMiddlewareFactory, StateMiddleware stateMiddleware, ValidationMiddleware popularSettingsContent, BootstrapMiddleware bootstrapMiddleware2) {
        this.bootstrapMiddleware = bootstrapMiddleware;
        this.closeMiddleware = closeMiddleware;
        this.reportingMiddleware = reportingMiddleware;
        this.flagsMiddleware = flagsReportingMiddleware;
        this.routingMiddleware = routingMiddleware;
        this.sessionMiddleware = sessionMiddleware;
        this.fetchMiddleware = accountRepository;
        this.simpleMiddleware = simpleMiddlewareFactory;
        this.stateMiddleware = stateMiddleware;
        this.validationMiddleware = popularSettingsContent;
        this.loggingMiddleware = bootstrapMiddleware2;
        // The cast through Object skips the compile-time type check. Whether each argument is a
        // Middleware is therefore checked only at run time, in this constructor, which throws
        // ClassCastException if it is not.
        this.first = (com.yandex.passport.common.mvi.Middleware) (Object) bootstrapMiddleware;
        this.second = (com.yandex.passport.common.mvi.Middleware) (Object) closeMiddleware;
        this.third = (com.yandex.passport.common.mvi.Middleware) (Object) reportingMiddleware;
        this.fourth = (com.yandex.passport.common.mvi.Middleware) (Object) flagsReportingMiddleware;
        this.fifth = (com.yandex.passport.common.mvi.Middleware) (Object) routingMiddleware;
        this.sixth = (com.yandex.passport.common.mvi.Middleware) (Object) sessionMiddleware;
        this.seventh = (com.yandex.passport.common.mvi.Middleware) (Object) accountRepository;
        this.eighth = (com.yandex.passport.common.mvi.Middleware) (Object) simpleMiddlewareFactory;
        this.ninth = (com.yandex.passport.common.mvi.Middleware) (Object) stateMiddleware;
        this.tenth = (com.yandex.passport.common.mvi.Middleware) (Object) popularSettingsContent;
        this.eleventh = (com.yandex.passport.common.mvi.Middleware) (Object) bootstrapMiddleware2;
    }
}
