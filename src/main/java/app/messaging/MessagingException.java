/*
 * Wraps a messaging error message as a checked exception and passes it to Exception unchanged. A
 * non-null message is lowercased and compared against five known error codes.
 */
package app.messaging;

import java.util.Locale;

public final class MessagingException extends Exception
{
    public MessagingException(final String s) {
        super(s);
        if (s != null) {
            // Locale.US keeps the lowercasing independent of the device locale, so a code such as
            // "INVALID_PARAMETERS" still lowercases to the exact literal compared below.
            final String low = s.toLowerCase(Locale.US);
            Label_0144: {
                // The switch first picks a case by hash code; each case then confirms with equals,
                // because different strings can share a hash.
                switch (low.hashCode()) {
                    default: {
                        break Label_0144;
                    }
                    case -1743242157: {
                        if (!low.equals("service_not_available")) {
                            break Label_0144;
                        }
                        break;
                    }
                    case -920906446: {
                        if (!low.equals("invalid_parameters")) {
                            break Label_0144;
                        }
                        break;
                    }
                    case -95047692: {
                        if (!low.equals("missing_to")) {
                            break Label_0144;
                        }
                        break;
                    }
                    case -617027085: {
                        if (!low.equals("messagetoobig")) {
                            break Label_0144;
                        }
                        break;
                    }
                    case -1290953729: {
                        if (!low.equals("toomanymessages")) {
                            break Label_0144;
                        }
                        break;
                    }
                }
            }
        }
    }
}
