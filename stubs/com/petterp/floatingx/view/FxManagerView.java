// Stand-in for com.petterp.floatingx.view.FxManagerView of FloatingX (not served here): the floating view's
// frame with the R8-named members the app's code touches (g(w, h) = size changed and usable, m = skip the
// next layout, o = saved location (g = restore pending, f = at an edge, e = left edge, c/d = x/y),
// i/j/g/h = min/max x and y, a = its helper (m = log), c(view, 1) = move to the nearest edge).
package com.petterp.floatingx.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.petterp.floatingx.util.FxLog;

public class FxManagerView extends FrameLayout {
    public static final class Location {
        public boolean g;
        public boolean f;
        public boolean e;
        public float c;
        public float d;
    }

    public static final class Helper {
        public FxLog m;
    }

    public boolean m;
    public final Location o = new Location();
    public float i;
    public float j;
    public float g;
    public float h;
    public final Helper a = new Helper();
    private int lastWidth = -1;
    private int lastHeight = -1;

    public FxManagerView(Context context) {
        super(context);
    }

    public boolean g(int width, int height) {
        if (width <= 0 || height <= 0 || (width == lastWidth && height == lastHeight)) {
            return false;
        }
        lastWidth = width;
        lastHeight = height;
        j = Math.max(0, getParentWidth() - width);
        h = Math.max(0, getParentHeight() - height);
        return true;
    }

    public static void c(FxManagerView view, int reason) {
        float middle = (view.i + view.j) / 2f;
        view.setX(view.getX() < middle ? view.i : view.j);
    }

    private int getParentWidth() {
        return getParent() instanceof View ? ((View) getParent()).getWidth() : getWidth();
    }

    private int getParentHeight() {
        return getParent() instanceof View ? ((View) getParent()).getHeight() : getHeight();
    }
}
