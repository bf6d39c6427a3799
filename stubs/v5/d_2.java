// Stand-in for com.facebook.login.widget.ToolTipPopup of the Facebook login SDK (not served here; v5.d_2 is
// its R8 name): a = dismiss the login button's tooltip.
package v5;

import android.widget.PopupWindow;

public class d_2 {
    private final PopupWindow popupWindow;

    public d_2(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void a() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
