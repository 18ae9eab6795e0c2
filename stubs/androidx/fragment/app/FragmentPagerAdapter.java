package androidx.fragment.app;

import android.view.ViewGroup;

/** Stand-in for AndroidX's FragmentPagerAdapter: the page count, the page titles and the page fragments. */
public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    public abstract Fragment getItem(int position);

    /** Hosts the page's fragment in the pager. */
    public void instantiateItem(ViewGroup container, int position) {
        fragmentManager.add(container, getItem(position));
    }
}
