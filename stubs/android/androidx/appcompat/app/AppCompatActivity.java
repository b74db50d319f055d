// Stand-in for AppCompat's AppCompatActivity (androidx.appcompat.app.AppCompatActivity), over the framework action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // A new wrapper on every call; AppCompat keeps and returns one instance.
        return bar == null ? null : new ActionBar(bar);
    }
}
