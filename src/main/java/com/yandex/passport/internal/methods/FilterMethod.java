/*
 * Pairs a Filter with the filter descriptor, which supplies its key and writes it.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Filter;

public final class FilterMethod extends ParamMethod {
   public FilterMethod(Filter filter) {
      super(MethodDescriptors.filter, filter);
   }
}
