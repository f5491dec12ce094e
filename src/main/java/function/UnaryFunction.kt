package function

/** A one-argument function (kotlin's Function1), under the name the R8-merged lambdas implement it by. */
typealias UnaryFunction<P, R> = (P) -> R
