package app.style;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The separator reserves its divider and spacing below the list's last item only. */
@RunWith(RobolectricTestRunner.class)
public class SeparatorDecorationTest {
    @Test
    public void onlyTheLastItemGetsRoomForTheSeparator() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        ColorDrawable divider = new ColorDrawable(0xFF000000);
        divider.setBounds(0, 0, 100, 2);
        list.addItemDecoration(new SeparatorDecoration(list, divider));

        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        assertEquals(3, list.getChildCount());
        assertEquals(0, layoutManager.getBottomDecorationHeight(list.getChildAt(0)));
        assertEquals(0, layoutManager.getBottomDecorationHeight(list.getChildAt(1)));
        assertEquals(2 + spacing, layoutManager.getBottomDecorationHeight(list.getChildAt(2)));
    }
}
