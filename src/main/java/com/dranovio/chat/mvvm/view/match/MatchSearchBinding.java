package com.dranovio.chat.mvvm.view.match;

import com.dranovio.chat.stable.R;

/**
 * Holds the match search page (fragment_match_search).
 */
public final class MatchSearchBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView backIv;
    public final android.widget.RelativeLayout matchSearchContainer1;
    public final android.widget.RelativeLayout matchSearchContainer2;
    public final android.widget.RelativeLayout matchSearchContainer3;
    public final android.widget.ImageView matchSearchIv2;
    public final android.widget.ImageView matchSearchIv3;
    public final android.widget.ImageView matchSearchIv4;
    public final android.widget.ImageView matchSearchIv5;
    public final android.widget.TextView matchSearchNumber;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public MatchSearchBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.facebook.drawee.view.SimpleDraweeView backIv, android.widget.TextView matchSearchNumber, android.widget.RelativeLayout matchSearchContainer1, android.widget.ImageView matchSearchIv2, android.widget.RelativeLayout matchSearchContainer2, android.widget.ImageView matchSearchIv3, android.widget.ImageView matchSearchIv4, android.widget.RelativeLayout matchSearchContainer3, android.widget.ImageView matchSearchIv5) {
        this.root = root;
        this.backIv = backIv;
        this.matchSearchNumber = matchSearchNumber;
        this.matchSearchContainer1 = matchSearchContainer1;
        this.matchSearchIv2 = matchSearchIv2;
        this.matchSearchContainer2 = matchSearchContainer2;
        this.matchSearchIv3 = matchSearchIv3;
        this.matchSearchIv4 = matchSearchIv4;
        this.matchSearchContainer3 = matchSearchContainer3;
        this.matchSearchIv5 = matchSearchIv5;
    }

    /**
     * No parent is given, so the root's layout_ params are not resolved against a container.
     */
    public static com.dranovio.chat.mvvm.view.match.MatchSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.mvvm.view.match.MatchSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards. Inflating with attach
        // true would return the parent, and bind needs the layout's own root.
        android.view.View view = inflater.inflate(R.layout.fragment_match_search, parent, false);
        // If attachToParent is true with a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_match_search in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.mvvm.view.match.MatchSearchBinding bind(android.view.View view) {
        int i;
        // A failed lookup breaks out of this block with i still holding the id that was not found.
        // Lookups run in layout order, so only the first missing view is reported.
        missingId: {
            i = R.id.back_iv;
            // Searches the view's children, not the view itself.
            com.facebook.drawee.view.SimpleDraweeView backIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (backIv == null) {
                break missingId;
            }
            i = R.id.match_search_number;
            android.widget.TextView matchSearchNumber = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (matchSearchNumber == null) {
                break missingId;
            }
            i = R.id.match_search_container1;
            android.widget.RelativeLayout matchSearchContainer1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (matchSearchContainer1 == null) {
                break missingId;
            }
            i = R.id.match_search_iv2;
            android.widget.ImageView matchSearchIv2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (matchSearchIv2 == null) {
                break missingId;
            }
            i = R.id.match_search_container2;
            android.widget.RelativeLayout matchSearchContainer2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (matchSearchContainer2 == null) {
                break missingId;
            }
            i = R.id.match_search_iv3;
            android.widget.ImageView matchSearchIv3 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (matchSearchIv3 == null) {
                break missingId;
            }
            i = R.id.match_search_iv4;
            android.widget.ImageView matchSearchIv4 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (matchSearchIv4 == null) {
                break missingId;
            }
            i = R.id.match_search_container3;
            android.widget.RelativeLayout matchSearchContainer3 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (matchSearchContainer3 == null) {
                break missingId;
            }
            i = R.id.match_search_iv5;
            android.widget.ImageView matchSearchIv5 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (matchSearchIv5 == null) {
                break missingId;
            }
            // The cast assumes the layout's top view is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new com.dranovio.chat.mvvm.view.match.MatchSearchBinding((androidx.constraintlayout.widget.ConstraintLayout) view, backIv, matchSearchNumber, matchSearchContainer1, matchSearchIv2, matchSearchContainer2, matchSearchIv3, matchSearchIv4, matchSearchContainer3, matchSearchIv5);
        }
        // Reports the missing id by its full resource name, for example one ending in id/back_iv.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        // The ConstraintLayout at the top of fragment_match_search.
        return root;
    }
}
