// Stand-in for android-youtube-player's YouTubePlayer (minified jd.e_2).
package jd;

public interface e_2 {
    void e(String videoId, float startSeconds);
}
