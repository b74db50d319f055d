// Stand-in for Facebook's AppEventsLoggerImpl (com.facebook.appevents.AppEventsLoggerImpl).
package com.facebook.appevents;

import android.os.Bundle;

public class AppEventsLoggerImpl {
    // logEventImplicitly: no events are sent.
    public void e(String eventName, Bundle parameters) {
    }
}
