/*
 * Concatenates any number of HTML fragments in argument order, adding no separators between them.
 */
package text;

/**
 * Joins the parts of an HTML page in order.
 */
public final class HtmlBuilder {

    public static String build(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
