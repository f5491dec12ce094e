package com.bumptech.glide

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullWidthButtonTest {
    @Test
    fun theLabelIsNotDrawnInTheButtonsColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { d_2.a(0, {}, currentComposer, Modifier, "Next") }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val root = view.getChildAt(0) as RootForTest
        val label = root.semanticsOwner.getAllSemanticsNodes(true, true)
            .first { it.config.contains(SemanticsActions.GetTextLayoutResult) }
        val layouts = ArrayList<TextLayoutResult>()
        label.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val buttonColour = Color(activity.getColor(ru.yandex.androidkeyboard.R.color.c_7f0600c4))
        assertNotEquals(buttonColour, layouts[0].layoutInput.style.color)
    }
}
