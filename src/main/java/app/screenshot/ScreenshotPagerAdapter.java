package app.screenshot;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;

import java.util.ArrayList;

/**
 * A {@link androidx.fragment.app.d0_2} holding the screenshot page fragments
 * and their titles.
 */
public final class ScreenshotPagerAdapter extends d0_2 {

    /**
     * This list and titles are filled in the same order and must stay the same length. getCount
     * reads only fragments.
     */
    public final ArrayList<Fragment> fragments;
    public final ArrayList<java.lang.String> titles;

    @Override
    public int getCount() {
        return fragments.size();
    }

    public ScreenshotPagerAdapter(FragmentManager mgr) {
        super(mgr);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }
}
