package y.k.a;

import android.view.ViewGroup;

/** Stand-in for AndroidX's shrunk FragmentPagerAdapter: a() the page count, a(int) the page title, getItem the page fragment. */
public abstract class j0 {
    private final FragmentManager fragmentManager;

    public j0(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int a();

    public abstract CharSequence a(int position);

    public abstract Fragment getItem(int position);

    /** Hosts the page's fragment in the pager. */
    public void instantiateItem(ViewGroup container, int position) {
        fragmentManager.add(container, getItem(position));
    }
}
