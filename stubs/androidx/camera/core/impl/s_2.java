// Stand-in for androidx.camera.core.impl.CameraInternal of CameraX (not served here; s_2 is its R8 name).
package androidx.camera.core.impl;

public interface s_2 {
}
