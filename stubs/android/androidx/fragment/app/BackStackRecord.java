// Stand-in for AndroidX BackStackRecord, the FragmentTransaction (androidx.fragment.app.BackStackRecord).
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    /** Kept only, since framework fragments take animators. */
    public int mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim;
    private final FragmentManager manager;
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
        transaction = manager.manager.beginTransaction();
    }

    public void add(int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
    }

    public void hide(Fragment fragment) {
        transaction.hide(fragment);
    }

    public void remove(Fragment fragment) {
        transaction.remove(fragment);
    }

    public void detach(Fragment fragment) {
        transaction.detach(fragment);
    }

    /** Run at once. */
    public void commit() {
        transaction.commit();
        // AndroidX's commit() only schedules the transaction; here executePendingTransactions
        // applies it before commit() returns.
        manager.manager.executePendingTransactions();
    }
}
