// Stand-in for FloatingX's control implementation (com.petterp.floatingx.impl.control, not served here; a_2 is
// its R8 name): g = its config (p = status bar height, m = its log).
package com.petterp.floatingx.impl.control;

import com.petterp.floatingx.util.FxLog;

public class a_2 {
    public static final class Config {
        public int p;
        public FxLog m;
    }

    public final Config g = new Config();
}
