/*
 * Fills the news list of NewsActivity from a server reply. onSuccess hides the progress bar and
 * shows the message in errorTextView. onError parses the JSON "earnings" array into NewsItem
 * objects held in activity.posts and hands that list to postsAdapter. The progress bar is hidden
 * on both paths.
 */
package app.callbacks;

import android.view.View;

import com.valvitix.easy_earn.activity.NewsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.NewsItem;
import app.session.ResponseCallback;

public final class NewsResponseHandler implements ResponseCallback {


    private final NewsActivity activity;

    public NewsResponseHandler(NewsActivity activity) {
        this.activity = activity;
    }


    // Receives a failure message: hides the progress bar and shows the message.
    @Override
    public void onSuccess(String response) {
        activity.progressBar.setVisibility(View.GONE);

        activity.errorTextView.setVisibility(View.VISIBLE);
        activity.errorTextView.setText(response);
    }

    // Receives the server response with the news items.
    @Override
    public void onError(String resultData) {
        try {
            JSONObject jsonObject = new JSONObject(resultData);

            JSONArray jsonArray = jsonObject.getJSONArray("earnings");

            // Cleared first so that a repeated load replaces the list instead of adding to it. If
            // parsing fails partway, the list keeps only the items read so far, and no adapter is
            // attached.
            activity.posts.clear();

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject data = jsonArray.getJSONObject(i);

                // Read only to require the field; throws if it is missing.
                data.getString("id");
                String title = data.getString("title");
                String description = data.getString("description");
                String image = data.getString("image");
                String created_at = data.getString("created_at");

                NewsItem post = new NewsItem(title, description, image, created_at);

                activity.posts.add(post);
            }

            // An empty array leaves the RecyclerView's adapter as it was and shows no error text;
            // only the progress bar is hidden.
            if (activity.posts.size() > 0) {
                activity.postsAdapter.posts = activity.posts;
                activity.postsRecyclerView.setAdapter(activity.postsAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.progressBar.setVisibility(View.GONE);
    }
}
