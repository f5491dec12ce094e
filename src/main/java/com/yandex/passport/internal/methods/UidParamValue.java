/*
 * Pairs a Uid with FilterHandler.filter, whose key and write it uses.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

public final class UidParamValue extends ParamMethod {
   public UidParamValue(Uid uid) {
      super(FilterHandler.filter, uid);
   }
}
