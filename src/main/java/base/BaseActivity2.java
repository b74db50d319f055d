package base;

import com.valvitix.easy_earn.BaseActivity;

/**
 * Base activity of the screens: BaseActivity (portrait).
 */
public class BaseActivity2 extends BaseActivity {
}
