package appset

/** The app set ID and its scope (1: the app's own) as play-services-appset answers it. */
typealias AppSetIdResult = com.google.android.gms.appset.AppSetIdInfo
