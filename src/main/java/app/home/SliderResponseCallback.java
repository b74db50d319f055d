/*
 * Handles the home-data response. onError parses the slider array, adds one SliderItem per entry
 * to the fragment's list and calls setupSlider if any were added. onSuccess shows the response as
 * a message. Every path hides progressCard.
 */
package app.home;

import android.view.View;

import app.model.SliderItem;
import app.session.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SliderResponseCallback implements ResponseCallback {
    public final HomeFragment fragment;

    public SliderResponseCallback(HomeFragment someFragment) {
        fragment = someFragment;
    }

    @Override
    public final void onSuccess(String response) {
        fragment.progressCard.setVisibility(View.GONE);
        fragment.snackbarHelper.showMessage(fragment.rootLayout, response);
    }

    @Override
    public final void onError(String response) {
        try {
            JSONObject jobj = new JSONObject(response);
            JSONArray jarray = jobj.getJSONArray("slider");
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject jsonObject = jarray.getJSONObject(i);
                String slider_id = jsonObject.getString("id");
                String image = jsonObject.getString("image");
                // Each entry must have id, image and url or getString throws. Only image is passed
                // to SliderItem.
                String url = jsonObject.getString("url");

                SliderItem model = new SliderItem(image);
                fragment.sliderItems.add(model);
            }

            // With no slides, setupSlider is not called, so no timer starts and no dots are built.
            if (fragment.sliderItems.size() > 0) {
                HomeFragment.setupSlider(fragment);
            }
            fragment.progressCard.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
            fragment.progressCard.setVisibility(View.GONE);
        }
    }
}
