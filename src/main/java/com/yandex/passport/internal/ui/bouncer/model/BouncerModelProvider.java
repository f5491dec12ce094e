/*
 * Gives access to a bouncer model; each implementer decides where the model comes from.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public interface BouncerModelProvider {
  BouncerModel getModel();
}
