package ads.adapter;

import s7.b_2;

/**
 * Declares no members of its own; all behaviour comes from b_2.
 */
public final class AdEventListener extends b_2 {
}
