/*
 * Backs a ViewPager with two parallel lists that callers fill directly after construction.
 * fragments supplies the page count and each page, and titles supplies the label at the same
 * index. Both lists must stay the same length, because getPageTitle reads titles with the fragment
 * position.
 */
package app.screenshot;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * A {@link FragmentPagerAdapter} holding the screenshot page fragments
 * and their titles.
 */
public final class ScreenshotPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments;
    public final ArrayList<java.lang.String> titles;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public ScreenshotPagerAdapter(FragmentManager mgr) {
        super(mgr);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }
}
