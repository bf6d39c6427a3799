package app.ui.binding;

/**
 * Holds the views of one chat item whose root is a ConstraintLayout, including a nested
 * RootBinding for an included layout.
 */
public final class ChatItemBinding implements u1.ViewBindingHolder {
    public final android.widget.ImageView avatar;
    public final android.widget.ImageView badge;
    public final androidx.constraintlayout.widget.Group contentGroup;
    public final com.facebook.drawee.view.SimpleDraweeView coverIcon;
    public final androidx.constraintlayout.widget.Group footerGroup;
    public final com.facebook.drawee.view.SimpleDraweeView halfIcon;
    public final android.widget.ImageView icon;
    public final app.ui.binding.RootBinding includedBinding;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.ImageView listIcon;
    public final com.facebook.drawee.view.SimpleDraweeView mainAvatar;
    public final android.widget.TextView mainTitle;
    public final com.facebook.drawee.view.SimpleDraweeView media;
    public final androidx.recyclerview.widget.RecyclerView option;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView statusAction;
    public final android.widget.TextView statusPrimary;
    public final androidx.recyclerview.widget.RecyclerView tags;
    public final android.widget.ImageView text1;
    public final androidx.constraintlayout.widget.Group topGroup;
    public final android.widget.TextView topTime;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtSection;
    public final android.widget.TextView txtUp;
    public final androidx.constraintlayout.widget.Group upGroup;
    public final android.widget.ImageView vibrate;
    public final android.widget.ImageView vip;

    /**
     * Parameter order differs from field order, so callers must pass arguments by position as
     * declared here, not in field order. Several parameters share a type, such as Group,
     * RecyclerView, TextView, ImageView and SimpleDraweeView, so the compiler cannot catch a
     * swapped pair.
     */
    public ChatItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView avatar, android.widget.TextView txtSection, androidx.constraintlayout.widget.Group upGroup, com.facebook.drawee.view.SimpleDraweeView media, androidx.constraintlayout.widget.Group contentGroup, androidx.recyclerview.widget.RecyclerView list, com.facebook.drawee.view.SimpleDraweeView mainAvatar, android.widget.ImageView listIcon, android.widget.TextView mainTitle, android.widget.TextView txtUp, android.widget.ImageView vip, android.widget.TextView txtName, com.facebook.drawee.view.SimpleDraweeView coverIcon, androidx.constraintlayout.widget.Group topGroup, androidx.recyclerview.widget.RecyclerView option, com.facebook.drawee.view.SimpleDraweeView halfIcon, app.ui.binding.RootBinding includedBinding, android.widget.ImageView text1, android.widget.ImageView vibrate, android.widget.ImageView badge, android.widget.TextView statusPrimary, android.widget.TextView topTime, android.widget.ImageView icon, android.widget.TextView statusAction, androidx.constraintlayout.widget.Group footerGroup, androidx.recyclerview.widget.RecyclerView tags) {
        this.root = root;
        this.avatar = avatar;
        this.txtSection = txtSection;
        this.upGroup = upGroup;
        this.media = media;
        this.contentGroup = contentGroup;
        this.list = list;
        this.mainAvatar = mainAvatar;
        this.listIcon = listIcon;
        this.mainTitle = mainTitle;
        this.txtUp = txtUp;
        this.vip = vip;
        this.txtName = txtName;
        this.coverIcon = coverIcon;
        this.topGroup = topGroup;
        this.option = option;
        this.halfIcon = halfIcon;
        // The included layout keeps its own binding, and its views are reached through it rather
        // than through fields here.
        this.includedBinding = includedBinding;
        this.text1 = text1;
        this.vibrate = vibrate;
        this.badge = badge;
        this.statusPrimary = statusPrimary;
        this.topTime = topTime;
        this.icon = icon;
        this.statusAction = statusAction;
        this.footerGroup = footerGroup;
        this.tags = tags;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
