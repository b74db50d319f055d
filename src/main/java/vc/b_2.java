/*
 * Declares the single-method callback that UnityAdManager runs after an interstitial show.
 */
package vc;

/**
 * Holds the callback type of UnityAdManager.
 */
public interface b_2 {

    /** Called when the Unity interstitial has finished showing. */
    interface a_2 {
        void a();
    }
}
