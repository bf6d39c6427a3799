// Stand-in for androidx.core's ViewPropertyAnimatorListenerAdapter as R8 left it in the app's code
// (kotlin.jvm.internal.i_2, with a = onAnimationEnd and c = onAnimationStart, the view argument dropped).
package kotlin.jvm.internal;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class i_2 implements ViewPropertyAnimatorListener {
    public void a() {
    }

    public void c() {
    }

    @Override
    public void onAnimationStart(View view) {
        c();
    }

    @Override
    public void onAnimationEnd(View view) {
        a();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
