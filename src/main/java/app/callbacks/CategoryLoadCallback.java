/*
 * Builds QuizCategoryActivity's category list from a JSON reply. onError clears
 * activity.categories and turns each element of the category array into a CategoryItem, carrying
 * its optional childs array. It attaches the adapter only if at least one item was built.
 * onSuccess only hides the loading bar.
 */
package app.callbacks;

import android.view.View;

import com.valvitix.easy_earn.activity.QuizCategoryActivity;

import app.model.CategoryItem;
import app.session.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryLoadCallback implements ResponseCallback {

    private final QuizCategoryActivity activity;

    public CategoryLoadCallback(QuizCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        activity.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public final void onError(String response) {
        try {
            JSONObject categoryObject = new JSONObject(response);

            JSONArray categoriesArray = categoryObject.getJSONArray("category");

            // Clearing first makes a reload replace the list rather than append to it. If parsing
            // fails partway, the list keeps the items added before the failure.
            activity.categories.clear();

            for (int i=0; i < categoriesArray.length(); i++) {
                JSONObject object = categoriesArray.getJSONObject(i);
                // Stays null for an entry without a childs key, and CategoryItem receives that
                // null.
                JSONArray childCategoriesArray = null;

                if (object.has("childs")) {
                    childCategoriesArray = object.getJSONArray("childs");
                }

                String id = object.getString("c_id");
                String name = object.getString("category");
                String image = object.getString("image");
                // The parent and menu values are read and discarded, so an entry missing either
                // key throws and ends the loop at that entry.
                object.getString("parent");
                object.getString("menu");

                CategoryItem item = new CategoryItem(id, name, image, childCategoriesArray);
                activity.categories.add(item);
            }

            // With zero items the adapter is not attached again, and the recycler view keeps its
            // current adapter.
            if (activity.categories.size() > 0) {
                activity.adapter.categories = activity.categories;
                activity.categoryRecyclerView.setAdapter(activity.adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Hidden after the try, so the bar also goes away when the reply is not valid JSON.
        activity.loadingBar.setVisibility(View.GONE);
    }
}
