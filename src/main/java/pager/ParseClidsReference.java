package pager;

import android.graphics.RectF;

/**
 * A pager's page indicator model (app.permissions.PermissionManager's indicator role): the pages'
 * count, the selected page and the scroll between two pages in, each page's dot size, colours and
 * border out, and the selected dot's rectangle (null when the model draws none).
 */
public interface ParseClidsReference {
    void selectPosition(int position);

    void onPageScrolled(int position, float offset);

    void setCount(int count);

    com.yandex.passport.common.util.e_2 getSize(int position);

    int getColor(int position);

    int getBorderColor(int position);

    float getBorderWidth(int position);

    RectF getSelectedRect(float x, float y, float offset, boolean isRtl);
}
