package com.yandex.passport.internal.report.reporters

/**
 * The reporter of the account calls' outcomes (the process component hands the authorization
 * reporter's wrapper out under this type, ServiceProvider kind 2); CoreRequestModel keeps it.
 */
interface RequestReporter
