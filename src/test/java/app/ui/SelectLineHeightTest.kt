package app.ui

import android.util.TypedValue
import app.form.schema.DimensionUnit
import app.form.schema.SelectSchema
import app.resolve.CachedResolver
import app.resolve.DisplayContext
import app.ui2.SelectView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectLineHeightTest {
    @Test
    fun aSelectsLineHeightLeavesItsTextSize() {
        val view = SelectView(RuntimeEnvironment.getApplication())
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30f)
        val schema = SelectSchema(emptyList<Any>(), CachedResolver.wrap(DimensionUnit.PX), null, CachedResolver.wrap("sans"))
        // The select's line height callback, as its binder hands it the line height expression.
        BindingLambda(CachedResolver.wrap(48L), object : DisplayContext {}, schema, view, 22).invoke(null)
        assertEquals(30f, view.textSize, 0f)
    }
}
