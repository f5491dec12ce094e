// Stand-in: the metrics SDK's internal reporter interface (not on the class path); a type only, the sign-in API hands one on.
package com.yandex.metrica;

public interface IReporterInternal {
}
