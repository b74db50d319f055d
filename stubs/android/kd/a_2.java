// Stand-in for android-youtube-player's AbstractYouTubePlayerListener (minified kd.a_2).
package kd;

import jd.e_2;

public abstract class a_2 implements c_2 {
    @Override
    public void j(e_2 player) {
    }
}
