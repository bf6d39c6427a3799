// Stand-in for androidx.camera.view.TextureViewImplementation of CameraX (not served here; package-private
// there): k = the completer waiting for the next frame.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

import futures.FutureAdapter;

public class TextureViewImplementation {
    public final AtomicReference<FutureAdapter.Completer<Void>> k = new AtomicReference<>();
}
