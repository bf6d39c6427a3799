package androidx.fragment.app

/** FragmentActivity under its R8 name. */
typealias q_2 = FragmentActivity

/**
 * A fragment transaction made the way the code writes it: a_2(fm) = fm.beginTransaction() (BackStackRecord,
 * not public), d = replace, f = commit.
 */
class a_2(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    fun d(containerViewId: Int, fragment: Fragment): a_2 {
        transaction.replace(containerViewId, fragment)
        return this
    }

    fun f(): Int = transaction.commit()
}
