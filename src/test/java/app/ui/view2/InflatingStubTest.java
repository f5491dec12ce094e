package app.ui.view2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InflatingStubTest {
    @Test
    public void showingTheStubPutsTheLayoutInItsPlace() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        parent.addView(new View(context));
        InflatingStub stub = new InflatingStub(context, android.R.layout.simple_list_item_1);
        parent.addView(stub);
        assertEquals(View.GONE, stub.getVisibility());

        stub.setVisibility(View.VISIBLE);

        assertEquals(2, parent.getChildCount());
        assertTrue(parent.getChildAt(1) instanceof TextView);
        assertNull(stub.getParent());
        // Later visibility changes go to the inflated view.
        stub.setVisibility(View.INVISIBLE);
        assertEquals(View.INVISIBLE, parent.getChildAt(1).getVisibility());
        assertSame(parent.getChildAt(1), stub.inflatedRef.get());
    }

    @Test(expected = IllegalStateException.class)
    public void aStubWithoutParentCannotInflate() {
        new InflatingStub(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1).inflate2();
    }
}
