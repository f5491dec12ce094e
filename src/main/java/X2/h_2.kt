package X2

/** The pre-draw listener coil's ViewSizeResolver waits for a laid-out view with, under the shrunk name the code casts to (`X2.h_2`). */
typealias h_2 = android.view.ViewTreeObserver.OnPreDrawListener
