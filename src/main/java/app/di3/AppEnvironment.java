package app.di3;

import inject.ValueSupplier;

/**
 * What the app-wide containers are built with besides the application: a supplier of the one
 * environment value each container needs (see ServiceSupplier).
 */
public interface AppEnvironment extends ValueSupplier {
}
