// Stand-in for Facebook's AppEventsLoggerImpl (com.facebook.appevents.AppEventsLoggerImpl).
package com.facebook.appevents;

import android.os.Bundle;

public class AppEventsLoggerImpl {
    // No events are sent.
    public void logEventImplicitly(String eventName, Bundle parameters) {
    }
}
