// Stand-in for androidx.camera.core.impl.ImageReaderProxy of CameraX (not served here; l0_2 is its R8 name):
// a_2.b = OnImageAvailableListener.onImageAvailable.
package androidx.camera.core.impl;

public interface l0_2 {
    interface a_2 {
        void b(Object imageReader);
    }
}
