/*
 * Empty type that is handed to SamlSsoViewModel as its callbacks dependency.
 */
package com.yandex.passport.internal.ui.domik.samlsso;

public interface SamlSsoFeature {
}
