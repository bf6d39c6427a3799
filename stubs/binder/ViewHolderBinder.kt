// Stand-in for a listener type ViewUpdateTask's last kind casts to (binder.ViewHolderBinder in the app's code;
// an R8 leftover of unknown origin, no calls of its own).
package binder

class ViewHolderBinder {
    interface Listener
}
