package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class MiddlewareDependencies {
    public final AccountsListMiddleware bootstrapMiddleware;
    public final CloseMiddleware closeMiddleware;
    public final ReportingMiddleware reportingMiddleware;
    public final FlagsReportingMiddleware flagsMiddleware;
    public final RoutingMiddleware routingMiddleware;
    public final SessionMiddleware sessionMiddleware;
    public final AccountRepository fetchMiddleware;
    public final SimpleMiddlewareFactory simpleMiddleware;
    public final StateMiddleware stateMiddleware;
    public final PopularSettingsContent validationMiddleware;
    public final BootstrapMiddleware loggingMiddleware;

    /**
     * Arguments map to fields by position. AccountsListMiddleware goes to bootstrapMiddleware,
     * AccountRepository to fetchMiddleware, PopularSettingsContent to validationMiddleware, and
     * the trailing BootstrapMiddleware to loggingMiddleware. Callers must keep this exact order.
     */
    public MiddlewareDependencies(AccountsListMiddleware bootstrapMiddleware, CloseMiddleware closeMiddleware, ReportingMiddleware reportingMiddleware, FlagsReportingMiddleware flagsReportingMiddleware, RoutingMiddleware routingMiddleware, SessionMiddleware sessionMiddleware, AccountRepository accountRepository, SimpleMiddlewareFactory simpleMiddlewareFactory, StateMiddleware stateMiddleware, PopularSettingsContent popularSettingsContent, BootstrapMiddleware bootstrapMiddleware2) {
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
    }
}
