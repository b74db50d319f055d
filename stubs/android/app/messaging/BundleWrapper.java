// Plain stand-in for the FCM message type created by app/messaging/BundleWrapperCreator.java.
package app.messaging;

import android.os.Bundle;

public class BundleWrapper {
    public BundleWrapper(Bundle data) {
    }
}
