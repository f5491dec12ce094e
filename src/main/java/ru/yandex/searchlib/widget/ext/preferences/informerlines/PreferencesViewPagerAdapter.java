/*
 * Supplies the configuration pages to the pager, one fragment per screen factory, and tracks which
 * fragment is shown so the pager can size itself to it. Page titles are resolved once from
 * resources in the constructor. After each update it asks the container to lay out again, so the
 * pager's onMeasure runs with the new current fragment.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

class PreferencesViewPagerAdapter extends FragmentPagerAdapter {

    Fragment currentFragment;
    private final List<PreferencesScreenFactory> screenFactories;
    private final String[] titles;

    public PreferencesViewPagerAdapter(FragmentManager fm, final Resources resources,
                                       final List<PreferencesScreenFactory> screenFactories) {
        super(fm);
        this.screenFactories = screenFactories;
        // The titles array has one entry per factory, so getPageTitle works for exactly the
        // positions 0 to getCount() - 1.
        titles = new String[screenFactories.size()];
        for (int i = 0; i < screenFactories.size(); i++) {
            titles[i] = resources.getString(screenFactories.get(i).getTitleRes());
        }
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this with the fragment it shows as primary.
        // PreferencesViewPager.onMeasure reads this field.
        currentFragment = (Fragment) object;
    }

    @Override
    public int getCount() {
        return screenFactories.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // Asks the factory for a new fragment every time the pager requests this position.
        return screenFactories.get(position).createFragment();
    }

    @Override
    public void finishUpdate(final ViewGroup container) {
        super.finishUpdate(container);
        // контейнер перемеряется под высоту текущего фрагмента
        container.requestLayout();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return titles[position];
    }
}
