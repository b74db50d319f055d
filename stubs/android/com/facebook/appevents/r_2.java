// Stand-in for Facebook's InternalAppEventsLogger (com.facebook.appevents.InternalAppEventsLogger).
package com.facebook.appevents;

public class r_2 {
    public final AppEventsLoggerImpl a = new AppEventsLoggerImpl();
}
