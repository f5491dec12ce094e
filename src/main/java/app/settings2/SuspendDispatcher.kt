/*
 * Converts each upstream value into the downstream type by a fixed conversion that the
 * constructor's integer selects, then forwards it within the same emit call. Some cases filter and
 * emit nothing. The file-level suppression lets this file name DataStore state classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings2

import androidx.compose.ui.graphics.Color
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import app.keyboard.theme.ThemeStore
import app.keyboard4.LazyValue
import app.locale.LocaleSelection
import app.spinner.HsvColor
import account.flow.AccountRef
import account.flow.AccountSnapshot
import kotlinx.coroutines.flow.FlowCollector
import passport.auth.SettingsState
import kotlin.time.Duration.Companion.seconds

/**
 * Maps each upstream item according to [caseIndex] and emits the result to [downstream].
 */
class SuspendDispatcher<T, R>(
    private val downstream: FlowCollector<R>,
    private val caseIndex: Int,
) : FlowCollector<T> {
    /**
     * Casts to R are unchecked, so if caseIndex does not suit the stream's type, the failure
     * appears later in the downstream.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (caseIndex) {
            0 -> downstream.emit((value as BooleanSetting2).value as R)
            1 -> downstream.emit((value as LazyValue).get() as R)
            2 -> downstream.emit((value as IntSetting2).value as R)
            3 -> downstream.emit((value as LongSetting2).value as R)
            4 -> downstream.emit((value as StringSetting2).value as R)
            5 -> downstream.emit((value as BooleanSetting2).value as R)
            // Treats the number as seconds, so 90 becomes 90000 milliseconds.
            6 -> downstream.emit(((value as LongSetting2).value as Number).toLong().seconds.inWholeMilliseconds as R)
            7 -> downstream.emit((value as BooleanSetting2).value as R)
            8 -> downstream.emit((value as BooleanSetting2).value as R)
            // Emits true if any selection's primary language is ru; an empty list gives false.
            9 -> downstream.emit((value as List<LocaleSelection>).any { it.localeList.primaryLocale.language == "ru" } as R)
            10 -> downstream.emit((value as LazyValue).value as R)
            11 -> downstream.emit((value as LongSetting2).value as R)
            12 -> downstream.emit((value as LongSetting2).value as R)
            // Read and final failures are rethrown, only Data reaches downstream, and
            // UnInitialized raises an error.
            13 -> when (val result = value as androidx.datastore.core.State<*>) {
                is ReadException<*> -> throw result.readException
                is Final<*> -> throw result.finalException
                is Data<*> -> downstream.emit(result.value as R)
                is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            14 -> downstream.emit((value as BooleanSetting2).value as R)
            15 -> downstream.emit((value as LazyValue).value as R)
            16 -> downstream.emit((value as LazyValue).value as R)
            17 -> downstream.emit((value as BooleanSetting2).value as R)
            // Blank strings such as "  " are dropped.
            18 -> if ((value as String).isNotBlank()) downstream.emit(value as R)
            // Emits true for any non-null string and false for null.
            19 -> downstream.emit(((value as String?) != null) as R)
            20 -> {
                val store = value as ThemeStore
                // The result lists custom themes first, then built-in, then downloaded.
                downstream.emit(
                    ((store.customThemesList + store.builtInThemesList) + store.downloadedThemesList) as R,
                )
            }
            21 -> downstream.emit((value as BooleanSetting2).value as R)
            22 -> if (value != null) downstream.emit(value as R)
            23 -> {
                val ref = value as AccountRef
                // A non-snapshot reference emits null instead of being skipped.
                downstream.emit(
                    (if (ref is AccountSnapshot) SettingsState(ref.firstName, ref.avatarUrl) else null) as R,
                )
            }
            24 -> downstream.emit((value as BooleanSetting2).value as R)
            25 -> downstream.emit((value as BooleanSetting2).value as R)
            // this.value reads the HsvColor's field, because a plain value would resolve to the
            // emit parameter.
            26 -> downstream.emit(
                (value as HsvColor).run { Color.hsv(hue, saturation, this.value, alpha) } as R,
            )
            27 -> if (value is AccountSnapshot) downstream.emit(value as R)
            // Any unlisted index, negatives included, reaches the last branch, which strips spaces
            // and splits on semicolons, so "a; b" gives [a, b].
            28 -> downstream.emit((value as LazyValue).value as R)
            else -> downstream.emit(
                ((value as StringSetting2).value as String).replace(" ", "").split(';') as R,
            )
        }
    }
}
