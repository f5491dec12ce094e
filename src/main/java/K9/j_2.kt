package K9

/** Shrunk name of the app's suspend-lambda base: the built Java base [suspending.SuspendLambda]. */
typealias j_2 = suspending.SuspendLambda
