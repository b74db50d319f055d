package testkit;

import static org.junit.Assert.assertEquals;

import com.valvitix.easy_earn.activity.SocialLoginActivity;
import com.valvitix.easy_earn.activity.SplashActivity;

import org.junit.Test;

public class SmokeTest extends AppTest {
    @Test
    public void splashWithoutLoginGoesToSignIn() {
        SplashActivity splash = open(SplashActivity.class);
        assertEquals(SocialLoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
