package callbacks

/** androidx.core's Consumer of a CameraX surface result, under the name the code uses. */
typealias ResultConsumer = androidx.core.util.Consumer<camera.SurfaceResult>
