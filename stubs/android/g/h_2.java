// Stand-in for AppCompat's AppCompatActivity under its minified name (androidx.appcompat.app.AppCompatActivity, minified as g.h_2).
package g;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class h_2 extends AppCompatActivity {
    /** setSupportActionBar(Toolbar). */
    public void t(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar(). */
    public ActionBar s() {
        return getSupportActionBar();
    }
}
