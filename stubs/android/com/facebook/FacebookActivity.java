// Stand-in for Facebook's FacebookActivity (com.facebook.FacebookActivity): the sign-in screen is the service's.
package com.facebook;

import android.app.Activity;

public class FacebookActivity extends Activity {
}
