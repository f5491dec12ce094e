package F2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * androidx.viewpager's PagerAdapter under the shrunk name the stories' pager adapter extends, with
 * its members under the shrunk names that adapter overrides: e = isViewFromObject, b = getCount,
 * d = instantiateItem, a = destroyItem; h receives the primary (shown) position each time the
 * pager sets it.
 */
public abstract class a_2 extends PagerAdapter {
    public abstract boolean e(View view, Object obj);

    public abstract int b();

    public abstract Object d(ViewPager viewPager, int position);

    public abstract void a(ViewPager viewPager, int position, Object obj);

    public abstract void h(int position);

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return e(view, obj);
    }

    @Override
    public final int getCount() {
        return b();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return d((ViewPager) container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        a((ViewPager) container, position, obj);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object obj) {
        super.setPrimaryItem(container, position, obj);
        h(position);
    }
}
