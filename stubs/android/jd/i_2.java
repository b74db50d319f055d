// Stand-in for android-youtube-player's YouTubePlayerBridge (minified jd.i_2).
package jd;

import java.util.Collection;

public class i_2 {
    public a_2 a;

    public interface a_2 {
        Collection<kd.c_2> getListeners();

        e_2 getInstance();
    }
}
