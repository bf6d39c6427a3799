// Stand-in for Fresco's com.facebook.common.references.ResourceReleaser as the app's copy implements it
// (release is named recycle2 there, so the real interface can't be used).
package l3

interface Releaser {
    fun recycle2(bitmap: Any?)
}
