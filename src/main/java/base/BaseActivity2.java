package base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.a0_2;

import com.valvitix.easy_earn.BaseActivity;

/**
 * Base activity of the screens: BaseActivity (portrait) with short names for the toolbar,
 * the action bar and the fragment manager.
 */
public class BaseActivity2 extends BaseActivity {

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar getTitleBar() {
        return getSupportActionBar();
    }

    public a0_2 getFragmentHost() {
        return o();
    }
}
