package app.ui.binding;

/**
 * Holds the main drawer screen with its side list, bottom tabs and view pager.
 */
public final class DrawerMainBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final androidx.recyclerview.widget.RecyclerView leftRv;
    public final android.widget.TextView main;
    public final android.widget.LinearLayout mainBottomLinear;
    public final android.widget.ImageView mainIcon;
    public final com.google.android.material.tabs.TabLayout mainTabLayout;
    public final androidx.viewpager.widget.ViewPager mainVp;

    /**
     * drawer and drawerLayout are separate arguments of the same type; getRoot() returns drawer,
     * so passing them swapped changes which one is the root.
     */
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

    @Override
    public final android.view.View getRoot() {
        return drawer;
    }
}
