/*
 * Holds up to three captured values with an integer kind and, when called with a Compose Composer,
 * passes them to the composable function that the kind names, casting each value to the type that
 * function takes. The values are stored untyped, so a value of the wrong type for its kind throws
 * ClassCastException only when the lambda is invoked, not when it is built. Each branch also
 * passes the Composer and the result of w_2.E with a number chosen per kind, and every call
 * returns Unit.
 */
package app.auth.ui

import cards.CardModel
import cards.CardStyle
import catalog.CatalogModel
import core.FieldModel
import fields.FieldComposables
import frames.FrameComposables
import home.HomeModel
import intro.IntroModel
import layout.BaseDecoration
import layout.Decoration
import navigation.NavigatorState
import profile.ProfileModel
import prompts.PromptModel
import screens.VoiceComposables
import sheets.SheetComposables
import passport.state.VoiceViewModel
import app.auth.ui.GymStepState as GymCard

// Two-argument content callbacks sharing one class; `kind` selects the one that runs.
@Suppress("UNCHECKED_CAST")
class ContentLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 to 12 each have their own branch, and any other value,
     * including a negative one, falls through to the catalog branch.
     */
    val kind: Int
    val third: Any?
    val first: Any?
    val second: Any?

    constructor(changed: Int, third: () -> Unit, first: () -> Unit, second: () -> Unit) {
        // This constructor always sets kind 12, the only branch that casts all three values to
        // plain () -> Unit callbacks.
        kind = 12
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Takes the second and third values in the opposite parameter order from the five-argument
     * constructor; the Boolean only gives it a distinct signature and is not stored.
     */
    constructor(first: Any?, third: Any?, second: Any?, changed: Int, kind: Int, swapped: Boolean) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as androidx.compose.runtime.Composer
        when (kind) {
            0 -> {
                drawGymScreen((first as GymViewModel), second as (Any?) -> Unit, third as () -> Unit, composer, androidx.compose.runtime.w_2.E(9))
            }

            1 -> {
                com.bumptech.glide.c_2.c((first as String), second as (Any?) -> Unit, third as () -> Unit, composer, androidx.compose.runtime.w_2.E(1))
            }

            2 -> {
                com.bumptech.glide.d_2.e((first as GymCard), second as (Any?) -> Unit, third as () -> Unit, composer, androidx.compose.runtime.w_2.E(1))
            }

            3 -> {
                VoiceComposables.VoiceScreen((first as VoiceViewModel), second as (Any?) -> Unit, third as () -> Unit, composer, androidx.compose.runtime.w_2.E(9))
            }

            4 -> {
                androidx.appcompat.app.a_2.d((first as CardModel), second as CardStyle, third as Decoration, composer, androidx.compose.runtime.w_2.E(1))
            }

            5 -> {
                // Kinds 5, 6, 7, 8 and 10 pass third before second, so the field names do not
                // follow the callee's argument order.
                SheetComposables.Sheet((first as PromptModel), third as () -> Unit, second as () -> Unit, composer, androidx.compose.runtime.w_2.E(1))
            }

            6 -> {
                FieldComposables.Field((first as FieldModel), third as String, second as (Any?) -> Unit, composer, androidx.compose.runtime.w_2.E(1))
            }

            7 -> {
                FrameComposables.Frame((first as (Any?, Any?) -> Unit), third as () -> Unit, second as () -> Unit, composer, androidx.compose.runtime.w_2.E(7))
            }

            8 -> {
                com.yandex.passport.internal.ui.a_2.a((first as IntroModel), third as () -> Unit, second as BaseDecoration, composer, androidx.compose.runtime.w_2.E(1))
            }

            9 -> {
                com.yandex.passport.internal.ui.a_2.m((first as HomeModel), second as NavigatorState, third as () -> Unit, composer, androidx.compose.runtime.w_2.E(1))
            }

            10 -> {
                com.yandex.passport.internal.credentials.e_2.N(
                    (first as ProfileModel),
                    third as () -> Unit,
                    second as () -> Unit,
                    composer,
                    androidx.compose.runtime.w_2.E(1)
                )
            }

            11 -> {
                val changed = androidx.compose.runtime.w_2.E(1)
                // Here the integer comes first and the composer sits between the callback and the
                // two remaining values, unlike every other branch.
                com.yandex.passport.internal.badges.b_2.e(
                    changed,
                    third as () -> Unit,
                    composer,
                    (first as Decoration), second as String
                )
            }

            12 -> {
                com.yandex.passport.internal.h_2.e(third as () -> Unit, first as () -> Unit, second as () -> Unit, composer, androidx.compose.runtime.w_2.E(1))
            }

            else -> {
                // Only the catalog branch passes 385 to w_2.E; the other branches pass 1, 7 or 9.
                com.yandex.passport.common.util.i.c((first as CatalogModel), second as (Any?) -> Unit, third as Decoration, composer, androidx.compose.runtime.w_2.E(385))
            }
        }
        return Unit
    }
}
