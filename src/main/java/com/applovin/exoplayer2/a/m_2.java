/*
 * Runs one of nine actions on a single target, with kind choosing which action to run and how the
 * target is cast. Kinds 0 to 7 each call one static method or, for kind 6, commit a preferences
 * editor. Any other kind, including negative values, notifies YouTube player listeners that the
 * player is ready.
 */
package com.applovin.exoplayer2.a;

import android.content.SharedPreferences;

import com.applovin.impl.adview.activity.b.f;
import com.applovin.impl.adview.activity.b.g_2;
import com.applovin.impl.sdk.af_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m_2(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 :
                a_2.o((a_2) this.target);
                return;
            case 1 :
                com.applovin.impl.adview.activity.b.b_2.n((com.applovin.impl.adview.activity.b.b_2) this.target);
                return;
            case 2 :
                f.o((f) this.target);
                return;
            case 3 :
                g_2.p((g_2) this.target);
                return;
            case 4 :
                com.applovin.impl.sdk.a.g_2.k((com.applovin.impl.sdk.a.g_2) this.target);
                return;
            case 5 :
                af_2.b((com.applovin.impl.sdk.n_2) this.target);
                return;
            case 6 :
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 7 :
                com.applovin.impl.sdk.utils.u_2.g((com.applovin.impl.sdk.utils.u_2.a_2) this.target);
                return;
            default : {
                YouTubePlayerBridge dispatcher = (YouTubePlayerBridge) this.target;
                // Each listener gets onReady with the same player instance, in the order
                // getListeners() returns them.
                for (YouTubePlayerListener listener : dispatcher.youTubePlayerOwner.getListeners()) {
                    listener.onReady(dispatcher.youTubePlayerOwner.getInstance());
                }
            }
        }
    }
}
