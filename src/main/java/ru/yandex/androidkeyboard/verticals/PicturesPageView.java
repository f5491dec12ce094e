/*
 * Shows a page of six fixed picture categories, each a tappable frame with a label and a
 * background image, and reports taps to a listener. onFinishInflate finds the six frame, label and
 * image views by id, pairs them with the matching title and drawable from two parallel arrays, and
 * binds text and image right away. setItemSelectHandler only has an effect after inflation,
 * because until then items and bottomPanel are null. destroy removes all click listeners and drops
 * the view references.
 */
package ru.yandex.androidkeyboard.verticals;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import commons.base.utils.collections.Lists;
import commons.base.utils.functions.Iterables;
import commons.base.utils.lifecycle.Destroyable;
import commons.base.utils.network.NetworkUtils;

import ru.yandex.androidkeyboard.libkeyboard.R;
import ru.yandex.mt.views.ViewUtils;

public class PicturesPageView extends LinearLayout implements Destroyable {
    /**
     * Indexed in step with categoryTitles: entry k is the background for category k. Both arrays
     * need six entries to match the six tiles built in onFinishInflate.
     */
    private static final int[] backgroundImages = new int[]{R.drawable.kb_libkeyboard_pictures_hello_background_yandex, R.drawable.kb_libkeyboard_pictures_agreement_background_yandex, R.drawable.kb_libkeyboard_pictures_failure_background_yandex, R.drawable.kb_libkeyboard_pictures_job_background_yandex, R.drawable.kb_libkeyboard_pictures_love_background_yandex, R.drawable.kb_libkeyboard_pictures_fun_background_yandex};
    private static final int[] categoryTitles = new int[]{R.string.verticals_images_category_hello, R.string.verticals_images_category_agreement, R.string.verticals_images_category_failure, R.string.verticals_images_category_job, R.string.verticals_images_category_love, R.string.verticals_images_category_fun};
    private View bottomPanel;
    private List<CategoryItem> items;

    /**
     * Receives the tapped tile's title and its index from 0 to 5, or an empty title and -1 for the
     * bottom panel.
     */
    public interface ItemSelectListener {
        void onItemSelected(String str, int i);
    }

    /**
     * One category tile: the index and title reported on tap, the drawable to show, and the three
     * views it fills. Any of the views may be null, and every method checks for that before using
     * it.
     */
    private static class CategoryItem implements Destroyable {
        private Drawable drawable;
        private ImageView image;
        private final int index;
        public final String title;
        private TextView label;
        private View frame;

        public CategoryItem(int j, String str, Drawable drawable, View view, TextView textView, ImageView imageView) {
            this.index = j;
            this.drawable = drawable;
            this.title = str;
            this.frame = view;
            this.label = textView;
            this.image = imageView;
        }

        public void bindViews() {
            TextView textView = this.label;
            if (textView != null) {
                textView.setText(this.title);
            }
            ImageView imageView = this.image;
            if (imageView != null) {
                imageView.setImageDrawable(this.drawable);
            }
        }

        public void setItemClickHandler(ItemSelectListener itemSelectListener) {
            View view = this.frame;
            if (view != null) {
                // The lambda captures the listener passed in, so a later call replaces the earlier
                // listener on this frame.
                view.setOnClickListener(v -> itemSelectListener.onItemSelected(this.title, this.index));
            }
        }

        @Override
        public void destroy() {
            View view = this.frame;
            if (view != null) {
                view.setOnClickListener(null);
            }
            // After this, bindViews and setItemClickHandler do nothing, since both skip null
            // views.
            this.frame = null;
            this.label = null;
            this.image = null;
        }
    }

    public PicturesPageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PicturesPageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void checkConnection() {
        // A missing network only shows a short notice; the page is made visible either way.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), R.string.no_internet_connection_error, 0).show();
        }
        ViewUtils.show(this);
    }

    @Override
    public void destroy() {
        if (this.items != null) {
            // Guarded because destroy can run before inflation has built the list, or run twice.
            Iterables.forEach(this.items, CategoryItem::destroy);
        }
        if (this.bottomPanel != null) {
            this.bottomPanel.setOnClickListener(null);
            this.bottomPanel = null;
        }
        this.items = null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.bottomPanel = findViewById(R.id.kb_base_images_service_bottom_panel);
        // Builds tiles 0 to 5 from the ids numbered 1 to 6. Tile k uses categoryTitles[k] and
        // backgroundImages[k], so tile 2 gets the failure title and background and reports index 2
        // when tapped.
        this.items = Lists.of(new CategoryItem[]{new CategoryItem(0, getContext().getString(categoryTitles[0]), getContext().getResources().getDrawable(backgroundImages[0]), findViewById(R.id.services_frame_1), (TextView) findViewById(R.id.services_label_1), (ImageView) findViewById(R.id.services_image_1)), new CategoryItem(1, getContext().getString(categoryTitles[1]), getContext().getResources().getDrawable(backgroundImages[1]), findViewById(R.id.services_frame_2), (TextView) findViewById(R.id.services_label_2), (ImageView) findViewById(R.id.services_image_2)), new CategoryItem(2, getContext().getString(categoryTitles[2]), getContext().getResources().getDrawable(backgroundImages[2]), findViewById(R.id.services_frame_3), (TextView) findViewById(R.id.services_label_3), (ImageView) findViewById(R.id.services_image_3)), new CategoryItem(3, getContext().getString(categoryTitles[3]), getContext().getResources().getDrawable(backgroundImages[3]), findViewById(R.id.services_frame_4), (TextView) findViewById(R.id.services_label_4), (ImageView) findViewById(R.id.services_image_4)), new CategoryItem(4, getContext().getString(categoryTitles[4]), getContext().getResources().getDrawable(backgroundImages[4]), findViewById(R.id.services_frame_5), (TextView) findViewById(R.id.services_label_5), (ImageView) findViewById(R.id.services_image_5)), new CategoryItem(5, getContext().getString(categoryTitles[5]), getContext().getResources().getDrawable(backgroundImages[5]), findViewById(R.id.services_frame_6), (TextView) findViewById(R.id.services_label_6), (ImageView) findViewById(R.id.services_image_6))});
        Iterables.forEach(this.items, CategoryItem::bindViews);
    }

    public void setItemSelectHandler(ItemSelectListener itemSelectListener) {
        if (this.items != null) {
            Iterables.forEach(this.items, item -> item.setItemClickHandler(itemSelectListener));
        }
        if (this.bottomPanel != null) {
            // The bottom panel reports an empty title and index -1, which is outside the 0 to 5
            // range of the tiles.
            this.bottomPanel.setOnClickListener(view -> itemSelectListener.onItemSelected("", -1));
        }
    }
}
