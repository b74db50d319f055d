/*
 * Plain holder for one quiz category row: id, display name, image reference and the raw JSON array
 * of sub-categories.
 */
package app.model;

import org.json.JSONArray;

public class CategoryItem {
    public String id;
    public String name;
    public String image;
    // sub-categories, or null
    public JSONArray children;

    public CategoryItem(String id, String name, String image, JSONArray children) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.children = children;
    }
}
