// Stand-in for the animated-image frame renderer of Fresco's animated-drawable module (a
// BitmapFrameRenderer over an animated image backend; not served here, b_2 is its R8 name).
package j4

abstract class b_2 : g4.c_2
