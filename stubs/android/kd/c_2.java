// Stand-in for android-youtube-player's YouTubePlayerListener (minified kd.c_2).
package kd;

import jd.e_2;

public interface c_2 {
    void j(e_2 player);
}
