// Stand-in for g6.a_2, a registry of g6.c_2 entries run once Audience Network is initialised.
package g6;

import java.util.ArrayList;

public class a_2 {
    public static final ArrayList<c_2> a = new ArrayList<>();
}
