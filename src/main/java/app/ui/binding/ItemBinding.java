package app.ui.binding;

/**
 * Holds one item with a ConstraintLayout root, a nested RootBinding and its title, divider line
 * and page-name text.
 */
public final class ItemBinding implements u1.ViewBindingHolder {
    public final app.ui.binding.RootBinding included;
    public final android.view.View line;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView title;
    public final android.widget.TextView tvPageName;

    public ItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, app.ui.binding.RootBinding included, android.widget.TextView title, android.view.View line, android.widget.TextView tvPageName) {
        this.root = root;
        this.included = included;
        this.title = title;
        this.line = line;
        this.tvPageName = tvPageName;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
