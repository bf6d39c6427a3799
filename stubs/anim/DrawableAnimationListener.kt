// Stand-in name: anim.DrawableAnimationListener is Fresco's animation AnimationListener (see animation.AnimationListener).
package anim

typealias DrawableAnimationListener = animation.AnimationListener
