// Stand-in for androidx.camera.core.impl.Config.Option of CameraX (not served here; b_2 is its R8 name):
// an option id, its value class and token.
package androidx.camera.core.impl;

public final class b_2<T> {
    public final Class<T> valueClass;
    public final String id;
    public final Object token;

    public b_2(Class<T> valueClass, String id, Object token) {
        this.valueClass = valueClass;
        this.id = id;
        this.token = token;
    }
}
