package com.yandex.passport.internal.di.module;

/**
 * A module of the process-wide account component. Its bindings are built by the factories of this
 * package, which only null-check the module instance they are handed.
 */
public final class ContextModule {
}
