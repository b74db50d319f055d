/*
 * Pages through slider images for a ViewPager, one page per SliderItem, each image loaded from a
 * URL built from the item's image path. Pages are keyed by their root view: instantiateItem adds
 * it to the container and destroyItem removes it.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.model.SliderItem;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.utils.WrapContentDraweeView;

import java.util.ArrayList;

public class SliderAdapter extends PagerAdapter

{
    public Context context;
    public ArrayList<SliderItem> sliders = new ArrayList<>();

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount()

    {
        return sliders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)

    {
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup view, final int position)

    {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_slider, view, false);
        // The imgSlider view in this layout must be a WrapContentDraweeView, or this cast throws a
        // ClassCastException.
        SimpleDraweeView sliderImage = (WrapContentDraweeView) v.findViewById(R.id.imgSlider);
        SliderItem item_slider = sliders.get(position);
        // There is no empty check here, unlike QuizPagerAdapter, so an empty path loads just the
        // base URL.
        Uri uri = Uri.parse("https://media.example/" + item_slider.imageUrl);
        sliderImage.setImageURI(uri);
        view.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup view, Object object)

    {
        view.removeView((View) object);
    }
}
