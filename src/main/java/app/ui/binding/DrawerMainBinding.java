/*
 * Inflates and binds activity_main, whose root is a DrawerLayout. bind() finds the pager, the tab
 * background, the tab strip and three side-panel views, throwing with the first missing id's name.
 * It then hands them to the constructor in an order that gives them field names unrelated to the
 * ids. The getters return the pager, the tab strip and the background under the names the main
 * screen reads.
 */
package app.ui.binding;

import com.dranovio.chat.stable.R;

public final class DrawerMainBinding implements androidx.viewbinding.ViewBinding {
    /**
     * drawer and drawerLayout are one object, because bind() passes the root view for both.
     */
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final androidx.recyclerview.widget.RecyclerView leftRv;
    public final android.widget.TextView main;
    public final android.widget.LinearLayout mainBottomLinear;
    public final android.widget.ImageView mainIcon;
    public final com.google.android.material.tabs.TabLayout mainTabLayout;
    public final androidx.viewpager.widget.ViewPager mainVp;

    public DrawerMainBinding(androidx.drawerlayout.widget.DrawerLayout drawer, androidx.drawerlayout.widget.DrawerLayout drawerLayout, androidx.recyclerview.widget.RecyclerView leftRv, android.widget.TextView main, android.widget.LinearLayout mainBottomLinear, android.widget.ImageView mainIcon, com.google.android.material.tabs.TabLayout mainTabLayout, androidx.viewpager.widget.ViewPager mainVp) {
        this.drawer = drawer;
        this.drawerLayout = drawerLayout;
        this.leftRv = leftRv;
        this.main = main;
        this.mainBottomLinear = mainBottomLinear;
        this.mainIcon = mainIcon;
        this.mainTabLayout = mainTabLayout;
        this.mainVp = mainVp;
    }

    public static app.ui.binding.DrawerMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.DrawerMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind() gets the layout root rather than parent. parent, if given,
        // only supplies layout params, and attaching happens by hand.
        android.view.View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds activity_main: the drawer (also the root), its side list, the tab strip and its background, and the pager.
     */
    public static app.ui.binding.DrawerMainBinding bind(android.view.View view) {
        // Holds the id of the lookup in progress, so the throw can name it.
        int i;
        missingId: {
            // Lookup order is also report order: with several ids missing, viewPager is named
            // first.
            i = R.id.viewPager;
            androidx.viewpager.widget.ViewPager viewPager = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (viewPager == null) {
                break missingId;
            }
            // tab_bg_iv ends up in mainIcon, the field getIconImage() returns.
            i = R.id.tab_bg_iv;
            android.widget.ImageView tabBgIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tabBgIv == null) {
                break missingId;
            }
            i = R.id.tabLayout;
            com.google.android.material.tabs.TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tabLayout == null) {
                break missingId;
            }
            i = R.id.navigationView_linear;
            // navigationView_linear, navigationTv and navigationRecyclerView become
            // mainBottomLinear, main and leftRv. No getter returns them, only the public fields.
            android.widget.LinearLayout navigationViewLinear = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (navigationViewLinear == null) {
                break missingId;
            }
            i = R.id.navigationTv;
            android.widget.TextView navigationTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (navigationTv == null) {
                break missingId;
            }
            i = R.id.navigationRecyclerView;
            androidx.recyclerview.widget.RecyclerView navigationRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (navigationRecyclerView == null) {
                break missingId;
            }
            // The root is cast to DrawerLayout twice, once per drawer field; tabLayout lands in
            // mainTabLayout and viewPager in mainVp.
            return new app.ui.binding.DrawerMainBinding((androidx.drawerlayout.widget.DrawerLayout) view, (androidx.drawerlayout.widget.DrawerLayout) view, navigationRecyclerView, navigationTv, navigationViewLinear, tabBgIv, tabLayout, viewPager);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The main tab strip.
     */
    public com.google.android.material.tabs.TabLayout getTabLayout() {
        return mainTabLayout;
    }

    /**
     * The main pager.
     */
    public androidx.viewpager.widget.ViewPager getViewPager() {
        return mainVp;
    }

    /**
     * The tab strip background.
     */
    public android.widget.ImageView getIconImage() {
        return mainIcon;
    }

    @Override
    public final android.view.View getRoot() {
        // Returns drawer; drawerLayout would give the same view.
        return drawer;
    }
}
