// Stand-in for androidx.camera.core.ProcessingImageReader of CameraX (not served here; t.a1_2 is its R8 name):
// a = its lock, k = the close completer.
package t;

public class a1_2 {
    public final Object a = new Object();
    public g0.b_2.a_2 k;
}
