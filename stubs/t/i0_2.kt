// Stand-in for an interface CallbackAdapter3 implements (t.i0_2.h_2.b_2 in the app's code; a CameraX internal,
// not identified, with no calls of its own).
package t

class i0_2 {
    class h_2 {
        interface b_2
    }
}
