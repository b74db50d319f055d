// Stand-in for Fresco's DraweeController (com.facebook.drawee.interfaces.DraweeController); it loads nothing.
package com.facebook.drawee.interfaces;

public final class DraweeController {
}
