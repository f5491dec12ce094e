/*
 * Returns one of several objects for WebCardSlothActivity, selected by the id given at
 * construction. These are the DI component, the parsed launch params, the view model store and the
 * default creation extras. Any other id gives the view model factory.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import android.os.Build
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.sloth.data.SlothParams

internal class WebCardSlothProvider(
    private val activity: WebCardSlothActivity,
    private val id: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> PassportDi.globalComponent().createWebCardSlothComponent(
                WebCardSlothDependencies(activity, activity.params)
            )
            1 ->
                activity.intent.extras
                    ?.let {
                        // A DISPLAY_CODE action yields DisplayCodeParams built from the extras.
                        // Any other action requires a SlothParams parcelable, and missing extras
                        // or a missing parcelable throw IllegalStateException.
                        if (activity.intent.action == "com.yandex.passport.action.DISPLAY_CODE") {
                            DisplayCodeParams(it)
                        } else {
                            // API 33 and newer use the typed getParcelable, and older versions
                            // fall back to the deprecated untyped form.
                            val params = (if (Build.VERSION.SDK_INT >= 33) {
                                it.getParcelable("SlothParams", SlothParams::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                it.getParcelable<SlothParams>("SlothParams")
                            }) ?: error("can't get required parcelable ${"SlothParams"}")
                            WebCardParamsState(params)
                        }

                    }
                    ?: error("no extras data")
            2 -> activity.viewModelStore
            3 -> activity.defaultViewModelCreationExtras
            else -> activity.component().viewModelFactory
        }
    }
}
