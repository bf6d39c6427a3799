// Stand-in for com.facebook.internal.instrument.ExceptionAnalyzer of the Facebook SDK (not served here; R8
// left it as kotlin.jvm.internal.w_2 in the app's code): b = enabled, e = analyse a throwable, which turns
// off the SDK features it crashed in. The stand-in has no remote feature switches to turn off.
package kotlin.jvm.internal;

public final class w_2 {
    public static boolean b;

    private w_2() {
    }

    public static void e(Throwable t) {
    }
}
