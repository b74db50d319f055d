// Stand-in for an R8 outline that R8 placed in androidx.recyclerview.widget (b_2): string-and-int concatenation.
package androidx.recyclerview.widget;

public class b_2 {
    public static String f(String text, int number) {
        return text + number;
    }
}
