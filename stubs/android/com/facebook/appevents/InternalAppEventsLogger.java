// Stand-in for Facebook's InternalAppEventsLogger (com.facebook.appevents.InternalAppEventsLogger).
package com.facebook.appevents;

public class InternalAppEventsLogger {
    public final AppEventsLoggerImpl loggerImpl = new AppEventsLoggerImpl();
}
