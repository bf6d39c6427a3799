// Stand-in for androidx.camera.camera2.internal.Camera2CameraImpl of CameraX (not served here; o.u_2 is its R8
// name): o_3 = the completer for the camera's release.
package o;

public class u_2 {
    public g0.b_2.a_2 o_3;
}
