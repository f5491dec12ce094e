/*
 * Creates a Button from a Context and two integer style values, packaged as a three-argument
 * Kotlin function reference. invoke casts its arguments, then walks a chain of class checks
 * against Button. Nonzero style values lead to the styled constructors, and two zeros lead to the
 * plain Context constructors. BouncerErrorView calls the shared companion instance with (context,
 * 0, 0) to build its cancel button, so that call yields Button(context). The reference metadata
 * names SettingsUiUtils.createView; invoke itself never reads it.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.settings.ui.SettingsUiUtils
import app.settings.ui.ViewFactory
import app.widget.ThemedSwitch
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evraro.slab.SlotView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor arguments are passed unchanged to FunctionReferenceImpl; nothing in invoke
 * depends on them.
 */
class ErrorViewFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments arrive untyped. A non-Context first argument or a non-Number style value
        // throws ClassCastException, and a Long or Double style value is narrowed by toInt.
        val context = p1 as Context
        val intValue = (p2 as Number).toInt()
        val intValue2 = (p3 as Number).toInt()
        // The labelled run lets each branch leave early with return@createView. The block's value
        // is then cast to Button, so a non-Button coming back from a reflection fallback throws
        // ClassCastException.
        return run createView@{
                    // Either value being nonzero selects the styled constructors; only the pair
                    // (0, 0) falls through to the plain ones. For example, (context, 0, 7) still
                    // takes this branch.
                    if (intValue != 0 || intValue2 != 0) {
                        if (Button::class.java == TextView::class.java) {
                            // Framework widgets in this block get both intValue and intValue2
                            // through their four-argument constructors.
                            return@createView TextView(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == AppCompatTextView::class.java) {
                            // AppCompat widgets in this block are built with three arguments, so
                            // intValue2 is not passed to them.
                            return@createView AppCompatTextView(context, null, intValue)
                        }
                        // Button is compared with itself here, so this is the first check that
                        // holds. A styled request returns Button(context, null, intValue,
                        // intValue2).
                        if (Button::class.java == Button::class.java) {
                            return@createView Button(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == ImageView::class.java) {
                            return@createView ImageView(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == AppCompatImageView::class.java) {
                            return@createView AppCompatImageView(context, null, intValue)
                        }
                        if (Button::class.java == EditText::class.java) {
                            return@createView EditText(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == AppCompatEditText::class.java) {
                            return@createView AppCompatEditText(context, null, intValue)
                        }
                        if (Button::class.java == Spinner::class.java) {
                            return@createView Spinner(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == ImageButton::class.java) {
                            return@createView ImageButton(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == AppCompatImageButton::class.java) {
                            return@createView AppCompatImageButton(context, null, intValue)
                        }
                        if (Button::class.java == CheckBox::class.java) {
                            return@createView CheckBox(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == AppCompatCheckBox::class.java) {
                            return@createView AppCompatCheckBox(context, null, intValue)
                        }
                        if (Button::class.java == RadioButton::class.java) {
                            return@createView RadioButton(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == AppCompatRadioButton::class.java) {
                            return@createView AppCompatRadioButton(context, null, intValue)
                        }
                        if (Button::class.java == CheckedTextView::class.java) {
                            return@createView CheckedTextView(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == AutoCompleteTextView::class.java) {
                            return@createView AutoCompleteTextView(
                                context,
                                null,
                                intValue,
                                intValue2
                            )
                        }
                        if (Button::class.java == MultiAutoCompleteTextView::class.java) {
                            return@createView MultiAutoCompleteTextView(
                                context,
                                null,
                                intValue,
                                intValue2
                            )
                        }
                        if (Button::class.java == RatingBar::class.java) {
                            return@createView RatingBar(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == AppCompatRatingBar::class.java) {
                            return@createView AppCompatRatingBar(context, null, intValue)
                        }
                        if (Button::class.java == SeekBar::class.java) {
                            return@createView SeekBar(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == AppCompatSeekBar::class.java) {
                            return@createView AppCompatSeekBar(context, null, intValue)
                        }
                        if (Button::class.java == ProgressBar::class.java) {
                            return@createView ProgressBar(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == Space::class.java) {
                            return@createView Space(context, null, intValue, intValue2)
                        }
                        // RecyclerView, Toolbar and FloatingActionButton are likewise built with
                        // intValue only.
                        if (Button::class.java == RecyclerView::class.java) {
                            return@createView RecyclerView(context, null, intValue)
                        }
                        if (Button::class.java == Toolbar::class.java) {
                            return@createView Toolbar(context, null, intValue)
                        }
                        if (Button::class.java == View::class.java) {
                            return@createView View(context, null, intValue, intValue2)
                        }
                        if (Button::class.java == FloatingActionButton::class.java) {
                            return@createView FloatingActionButton(context, null, intValue)
                        }
                        if (Button::class.java == SwitchCompat::class.java) {
                            // A SwitchCompat request returns a ThemedSwitch instead, with intValue
                            // only.
                            return@createView ThemedSwitch(context, null, intValue)
                        }
                        if (Button::class.java == SlotView::class.java) {
                            return@createView SlotView(context, null, intValue, intValue2)
                        }
                        // Classes with no direct constructor in this block go to
                        // ViewFactory.createStyledByReflection with both style values.
                        return@createView ViewFactory.createStyledByReflection(Button::class.java, context, intValue, intValue2)
                    }
                    // In the plain path, TextView and AppCompatTextView both map to
                    // AppCompatTextView. The same pairing with an AppCompat class repeats for
                    // image views, edit texts, image buttons, check boxes, radio buttons, rating
                    // bars and seek bars.
                    if (Button::class.java == TextView::class.java
                            || Button::class.java == AppCompatTextView::class.java
                    ) {
                        return@createView AppCompatTextView(context)
                    }
                    // The (0, 0) call from BouncerErrorView ends here with a plain framework
                    // Button built from the Context alone.
                    if (Button::class.java == Button::class.java) {
                        return@createView Button(context)
                    }
                    if (Button::class.java == ImageView::class.java
                            || Button::class.java == AppCompatImageView::class.java
                    ) {
                        return@createView AppCompatImageView(context)
                    }
                    if (Button::class.java == EditText::class.java || Button::class.java == AppCompatEditText::class.java) {
                        return@createView AppCompatEditText(context)
                    }
                    if (Button::class.java == Spinner::class.java) {
                        return@createView Spinner(context)
                    }
                    if (Button::class.java == ImageButton::class.java
                            || Button::class.java == AppCompatImageButton::class.java
                    ) {
                        return@createView AppCompatImageButton(context)
                    }
                    if (Button::class.java == CheckBox::class.java
                            || Button::class.java == AppCompatCheckBox::class.java
                    ) {
                        return@createView AppCompatCheckBox(context)
                    }
                    if (Button::class.java == RadioButton::class.java || Button::class.java == AppCompatRadioButton::class.java) {
                        return@createView AppCompatRadioButton(context)
                    }
                    // RadioGroup appears only in the plain path, and SlotView only in the styled
                    // one; a class missing from a path falls to that path's reflection call.
                    if (Button::class.java == RadioGroup::class.java) {
                        return@createView RadioGroup(context)
                    }
                    if (Button::class.java == CheckedTextView::class.java) {
                        return@createView CheckedTextView(context)
                    }
                    if (Button::class.java == AutoCompleteTextView::class.java) {
                        return@createView AutoCompleteTextView(context)
                    }
                    if (Button::class.java == MultiAutoCompleteTextView::class.java) {
                        return@createView MultiAutoCompleteTextView(context)
                    }
                    if (Button::class.java == RatingBar::class.java || Button::class.java == AppCompatRatingBar::class.java) {
                        return@createView AppCompatRatingBar(context)
                    }
                    if (Button::class.java == SeekBar::class.java || Button::class.java == AppCompatSeekBar::class.java) {
                        return@createView AppCompatSeekBar(context)
                    }
                    if (Button::class.java == ProgressBar::class.java) {
                        return@createView ProgressBar(context)
                    }
                    if (Button::class.java == Space::class.java) {
                        return@createView Space(context)
                    }
                    if (Button::class.java == RecyclerView::class.java) {
                        return@createView RecyclerView(context)
                    }
                    if (Button::class.java == View::class.java) {
                        return@createView View(context)
                    }
                    if (Button::class.java == Toolbar::class.java) {
                        return@createView Toolbar(context)
                    }
                    if (Button::class.java == FloatingActionButton::class.java) {
                        return@createView FloatingActionButton(context)
                    }
                    if (Button::class.java == SwitchCompat::class.java) {
                        return@createView ThemedSwitch(context)
                    }
                    // Any class with no direct constructor above is created by
                    // ViewFactory.createByReflection from the Context alone.
                    return@createView ViewFactory.createByReflection(context, Button::class.java)
                } as Button
    }

    /**
     * createViewRef is the one instance callers use. Arity 3 matches invoke's three parameters,
     * and the name and JVM signature describe createView(Context, int, int): View on
     * SettingsUiUtils.
     */
    companion object {
        @JvmField
        val createViewRef = ErrorViewFactory(3,
            SettingsUiUtils::class.java,
            "createView",
            "createView(Landroid/content/Context;II)Landroid/view/View;",
            1
        )
    }

}
