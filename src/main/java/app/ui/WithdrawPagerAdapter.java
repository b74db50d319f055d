/*
 * ViewPager adapter that builds one page per WithdrawEntry in its public list and uses each page's
 * root view as the key object.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import app.model.WithdrawEntry;

import com.valvitix.easy_earn.R;

import java.util.ArrayList;

/**
 * Pager of the recent withdrawals, one page per WithdrawEntry: mobile number and points.
 */
public class WithdrawPagerAdapter extends PagerAdapter

{
    public Context context;
    public ArrayList<WithdrawEntry> items = new ArrayList<>();

    public WithdrawPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount()

    {
        // The page count follows the list, so after items changes, notifyDataSetChanged is needed.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)

    {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup view, final int position)

    {
        // The page is inflated unattached and then added to the container explicitly, because
        // PagerAdapter requires instantiateItem to add its page.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_withdraw, view, false);
        AppCompatTextView mobileText = v.findViewById(R.id.txtMobile);
        AppCompatTextView pointText = v.findViewById(R.id.txtPoint);
        WithdrawEntry item = items.get(position);
        mobileText.setText(item.mobileNo);
        pointText.setText(item.points);
        view.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup view, Object object)

    {
        // Removes the same view that instantiateItem added and returned.
        view.removeView((View) object);
    }
}
