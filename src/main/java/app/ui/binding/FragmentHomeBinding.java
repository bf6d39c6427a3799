package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the home tab (fragment_home): tab strip and pager.
 */
public final class FragmentHomeBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public FragmentHomeBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static app.ui.binding.FragmentHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always sees fragment_home's own root. A null parent
        // with attachToParent true throws.
        android.view.View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_home in layout order; i names the first one missing.
     */
    public static app.ui.binding.FragmentHomeBinding bind(android.view.View view) {
        int i;
        missingId: {
            // i is updated before each lookup so the thrown message names the first missing view.
            i = R.id.tabLayout;
            com.google.android.material.tabs.TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tabLayout == null) {
                break missingId;
            }
            i = R.id.viewPager;
            androidx.viewpager.widget.ViewPager viewPager = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (viewPager == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; otherwise
            // ClassCastException.
            return new app.ui.binding.FragmentHomeBinding((androidx.constraintlayout.widget.ConstraintLayout) view, tabLayout, viewPager);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
