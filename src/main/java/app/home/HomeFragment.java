/*
 * Builds the home screen: it inflates the layout, installs the toolbar on the host activity and
 * sends four requests whose callbacks fill the category grid, the image slider, the points header
 * and the notice panel. The callback classes in this package write straight into this fragment's
 * public fields, so those fields are the state shared between the fragment and its callbacks. A
 * Timer drives the slider's auto-advance by posting slideRunnable through handler. setupSlider
 * starts it, SliderPageChangeListener restarts it on a drag, and onDestroyView stops it. Most
 * click targets show an interstitial before opening their activity.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.valvitix.easy_earn.AdsActivity;
import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.CaptchaActivity;
import com.valvitix.easy_earn.activity.EarnPointActivity;
import com.valvitix.easy_earn.activity.FreeTshirtActivity;
import com.valvitix.easy_earn.activity.Get500Activty;
import com.valvitix.easy_earn.activity.NewsActivity;
import com.valvitix.easy_earn.activity.QuizCategoryActivity;
import com.valvitix.easy_earn.activity.ScratchCardActivity;
import com.valvitix.easy_earn.activity.WalletRecentTransactionActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import ads.AdManager;
import base.BaseActivity2;
import app.util.MessageHelper;
import app.model.CategoryItem;
import app.model.SliderItem;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.ResponseCallback;
import app.session.SessionStore;
import app.ui.CategoryAdapter;
import app.ui.SliderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    public View rootView;
    public static final int INITIAL_INDEX = 0;
    public ActivityHelper loadingDialog;
    public MessageHelper snackbarHelper;
    public SwipeRefreshLayout refreshLayout;
    public CoordinatorLayout rootLayout;
    public SessionStore session;
    public Context context;

    public CardView progressCard;
    /**
     * Index that the next run of slideRunnable scrolls to. It starts at 0, so the first run
     * scrolls to the slide already showing and the second run moves to slide 1.
     */
    public int currentSlide = 0;
    /**
     * Delay in ms of the single direct post of slideRunnable in startAutoSlide. It is separate
     * from the timer's own first delay and period below.
     */
    public int slideDelayMs = 5000;
    /**
     * With the direct post and the timer's first tick both at 5000 ms, two runs are queued close
     * together around the 5 s mark. The first run scrolls to slide 0 and the second to slide 1.
     */
    public int slideInitialDelayMs = 5000;
    public int slidePeriodMs = 5000;
    /**
     * One dot per slide, indexed the same as pager positions. SliderPageChangeListener swaps their
     * drawables on each page change.
     */
    public AppCompatImageView[] dotViews;
    /**
     * Copied from the slider adapter's count in setupSlider. Loops over dotViews use it as their
     * bound.
     */
    public int sliderCount;
    public LinearLayout sliderDots;
    public ViewPager sliderPager;
    /**
     * Created anew on every startAutoSlide call, so the previous timer has to be cancelled before
     * that call or it keeps posting as well.
     */
    public Timer slideTimer;
    /**
     * Created with no Looper argument, so it delivers on the thread that called startAutoSlide.
     * That thread must have a Looper or the Handler constructor throws.
     */
    public Handler handler;
    public Runnable slideRunnable;
    /**
     * Filled by SliderResponseCallback and handed by reference to the SliderAdapter in
     * setupSlider. Its size is also the wrap point for currentSlide.
     */
    public ArrayList<SliderItem> sliderItems;

    /**
     * Set by PointsResponseCallback from the parsed total_points value before it is shown in
     * totalPointsText.
     */
    public int totalPoints = 0;
    public AppCompatTextView totalPointsText;
    public AppCompatTextView userNameText;
    public AppCompatTextView userEmailText;
    public AppCompatTextView errorText;

    public RecyclerView categoryRecycler;
    public CategoryAdapter categoryAdapter;
    /**
     * A single list reused across loads. Each successful parse clears and refills it, so a
     * pull-to-refresh does not duplicate entries.
     */
    public ArrayList<CategoryItem> categories;

    public LinearLayout noticeLayout;
    public WebView noticeWebView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching to the fragment framework, which takes
        // the returned view.
        rootView = inflater.inflate(R.layout.fragment_home,
                container, false);
        // The host activity is cast to BaseActivity2. Any other host throws ClassCastException
        // here.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        ((BaseActivity2) getActivity()).setSupportActionBar(toolbar);

        ((BaseActivity2) getActivity()).getSupportActionBar().setTitle("Home");
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        // A null outline provider gives the app bar no outline, so it casts no elevation shadow.
        appBarLayout.setOutlineProvider(null);

        // An interstitial is requested when the view is created. The tile click handlers below
        // call showInterstitialAd before starting their activity.
        AdManager.getInstance().loadInterstitialAd(getActivity());

        // The context is read once here and reused by the helpers, requests and adapters below. It
        // is only valid while the fragment is attached.
        context = getContext();
        loadingDialog = new ActivityHelper(context);
        snackbarHelper = new MessageHelper();
        session = new SessionStore(context);
        rootLayout = rootView.findViewById(R.id.clRoot);
        progressCard = rootView.findViewById(R.id.progressBar);
        totalPointsText = rootView.findViewById(R.id.txtTotalPoints);
        userNameText = rootView.findViewById(R.id.txtUserName);
        userEmailText = rootView.findViewById(R.id.txtUserEmail);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        errorText = rootView.findViewById(R.id.errorTextView);

        categoryRecycler = rootView.findViewById(R.id.rvQuizCategory);
        categoryRecycler.setNestedScrollingEnabled(false);
        // Categories are laid out in a two-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        categoryRecycler.setLayoutManager(layoutManager);

        // The adapter is created now but attached to the RecyclerView only once loadQuizCategories
        // has parsed at least one category.
        categoryAdapter = new CategoryAdapter(context);
        categories = new ArrayList<>();

        // Pull-to-refresh reloads only the category grid. The slider, points and notice requests
        // run once per view creation.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadQuizCategories();
            }
        });

        loadQuizCategories();

        noticeLayout = rootView.findViewById(R.id.notice_ll);
        noticeWebView = rootView.findViewById(R.id.notice_tv);

        // The list must exist before the home-data request goes out, because
        // SliderResponseCallback appends to it.
        sliderItems = new ArrayList<>();
        // progressCard is shared with loadQuizCategories, which also shows and hides it. Whichever
        // of the two requests finishes first hides the card.
        progressCard.setVisibility(View.VISIBLE);
        HashMap<String, String> homeParams = new HashMap<>();
        RequestSender homeRequest = new RequestSender(context, "https://api.example/mobileapp/getHomeData", homeParams,
                new SliderResponseCallback(this));
        homeRequest.execute();

        // The points and notice requests both take their params from RequestParams with
        // loadingDialog. Their callbacks dismiss that dialog when they finish.
        HashMap<String, String> pointsParams = RequestParams.startRequest(loadingDialog);
        // The user id comes from the stored session map and is sent as the userid parameter.
        pointsParams.put("userid", session.getUserInfo().get("userid"));
        RequestSender pointsRequest = new RequestSender(context, "https://api.example/mobileapp/getUserPoints", pointsParams,
                new PointsResponseCallback(this));
        pointsRequest.execute();

        HashMap<String, String> noticeParams = RequestParams.startRequest(loadingDialog);
        RequestSender noticeRequest = new RequestSender(context, "https://api.example/mobileapp/getAdminNotice", noticeParams,
                new NoticeResponseCallback(this));
        noticeRequest.execute();

        StartAppAd.showAd(getContext());


        // Opens the recent-transactions screen directly, without showing an interstitial.
        rootView.findViewById(R.id.txtRecentTransactions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), WalletRecentTransactionActivity.class);
                startActivity(i);
            }
        });


        rootView.findViewById(R.id.rlTShirt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAd(getActivity());
                Intent i = new Intent(context, FreeTshirtActivity.class);
                startActivity(i);
            }
        });
        rootView.findViewById(R.id.rlGet500).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAd(getActivity());
                Intent i = new Intent(context, Get500Activty.class);
                startActivity(i);
            }
        });

        rootView.findViewById(R.id.rlEarnPoint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAd(getActivity());
                Intent i = new Intent(context, EarnPointActivity.class);
                // EarnPointActivity is opened from two tiles. The intent_from extra (1 here, 2 for
                // the daily tile) tells it which one was used.
                i.putExtra("intent_from", 1);
                startActivity(i);
            }
        });
        rootView.findViewById(R.id.rlDailyCheckPoint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAd(getActivity());
                Intent i = new Intent(context, EarnPointActivity.class);
                i.putExtra("intent_from", 2);
                startActivity(i);
            }
        });

        rootView.findViewById(R.id.rlScratch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAd(getActivity());
                Intent i = new Intent(context, ScratchCardActivity.class);
                startActivity(i);
            }
        });

        rootView.findViewById(R.id.rlAdsLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAd(getActivity());
                Intent i = new Intent(context, AdsActivity.class);
                startActivity(i);
            }
        });
        rootView.findViewById(R.id.rlCaptcha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAd(getActivity());
                Intent i = new Intent(context, CaptchaActivity.class);
                startActivity(i);
            }
        });

        rootView.findViewById(R.id.rlQuiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAd(getActivity());
                Intent i = new Intent(context, QuizCategoryActivity.class);
                startActivity(i);
            }
        });
        rootView.findViewById(R.id.rlNews).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAd(getActivity());
                Intent i = new Intent(context, NewsActivity.class);
                startActivity(i);
            }
        });

        rootView.findViewById(R.id.rlYouTubeLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the video URL with ACTION_VIEW. If no activity handles it, the same intent
                // is retried wrapped in a chooser with no title.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=EXAMPLEVID0")));
                } catch (ActivityNotFoundException ex) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=EXAMPLEVID0")), null));
                }
            }
        });

        rootView.findViewById(R.id.rlRateUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The market: scheme targets an installed store app for this package id. If
                    // none is found, the same listing is opened as an https URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                }
            }
        });
        return rootView;
    }

    /**
     * Requests the category list and shows progressCard while it runs. The response passed to
     * onSuccess is shown as raw text in errorText. The JSON category array is parsed in onError.
     * Both paths post a RefreshRunnable to stop the pull-to-refresh spinner.
     */
    public final void loadQuizCategories() {

        progressCard.setVisibility(View.VISIBLE);
        HashMap<String, String> hashMap = new HashMap<>();
        String URL = "https://api.example/mobileapp/getQuizCategory";
        RequestSender sendRequest = new RequestSender(context, URL, hashMap,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        progressCard.setVisibility(View.GONE);
                        // The post runs through the view's message queue, so setRefreshing(false)
                        // happens on the UI thread after this callback returns.
                        refreshLayout.post(new RefreshRunnable(HomeFragment.this));
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(response);
                    }

                    @Override
                    public void onError(String response) {
                        try {

                            JSONObject jobj = new JSONObject(response);
                            // A missing category key throws JSONException before the clear. The
                            // old list stays in place and only notifyDataSetChanged below runs.
                            JSONArray jarray = jobj.getJSONArray("category");

                            categories.clear();
                            errorText.setVisibility(View.GONE);



                            for (int i = 0; i < jarray.length(); i++) {
                                JSONObject jsonObject = jarray.getJSONObject(i);

                                // childs is optional; entries without it pass a null child array
                                // to CategoryItem.
                                JSONArray jsonChild = (jsonObject.has("childs") ? jsonObject.getJSONArray("childs") : null);

                                // Each entry must have c_id, category, image, parent and menu. A
                                // missing key throws at that entry, keeping the items added before
                                // it and skipping the adapter attach.
                                String c_id = jsonObject.getString("c_id");
                                String category = jsonObject.getString("category");
                                String image = jsonObject.getString("image");
                                String parent = jsonObject.getString("parent");
                                String menu = jsonObject.getString("menu");


                                CategoryItem model = new CategoryItem(
                                        c_id,
                                        category,
                                        image,
                                        jsonChild);
                                categories.add(model);
                            }

                            // An empty result attaches no adapter; one attached before is told of
                            // the cleared list below.
                            if (categories.size() > 0) {
                                categoryAdapter.categories = categories;
                                categoryRecycler.setAdapter(categoryAdapter);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This runs after both a full parse and a JSONException, so the grid
                        // redraws from whatever the list holds.
                        categoryAdapter.notifyDataSetChanged();
                        refreshLayout.post(new RefreshRunnable(HomeFragment.this));
                        progressCard.setVisibility(View.GONE);
                    }
                });
        sendRequest.execute();
    }

    /**
     * Binds the pager to sliderItems, builds one dot per page and starts auto-sliding.
     * SliderResponseCallback calls it only when sliderItems is non-empty, and the dotViews[0]
     * access below needs sliderCount to be at least 1.
     */
    public static void setupSlider(HomeFragment fragment) {
        fragment.sliderPager = fragment.rootView.findViewById(R.id.vpSlider);
        fragment.sliderDots = fragment.rootView.findViewById(R.id.sliderCountDots);

        SliderAdapter sliderAdapter = new SliderAdapter(fragment.context);
        sliderAdapter.sliders = fragment.sliderItems;
        fragment.sliderPager.setAdapter(sliderAdapter);

        // The listener moves the selected dot with the page and restarts the timer when the user
        // drags.
        fragment.sliderPager.addOnPageChangeListener(new SliderPageChangeListener(fragment));

        fragment.sliderCount = sliderAdapter.getCount();
        fragment.dotViews = new AppCompatImageView[fragment.sliderCount];
        for (int i = 0; i < fragment.sliderCount; i++) {
            fragment.dotViews[i] = new AppCompatImageView(fragment.context, null);
            fragment.dotViews[i].setImageDrawable(fragment.context.getResources().getDrawable(R.drawable.custom_nonselected_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the dots are spaced 5 px apart on each side regardless
            // of screen density.
            params.setMargins(5, 0, 5, 0);
            fragment.sliderDots.addView(fragment.dotViews[i], params);
        }

        // The first dot is marked selected to match the pager's initial position of 0.
        fragment.dotViews[0].setImageDrawable(fragment.context.getResources().getDrawable(R.drawable.custom_selected_dot));

        fragment.startAutoSlide();
    }

    /**
     * Creates a fresh handler, runnable and timer on each call. Callers must first cancel any
     * earlier timer and remove pending callbacks, as SliderPageChangeListener does.
     */
    public final void startAutoSlide() {
        handler = new Handler();
        slideRunnable = new Runnable() {
            @Override
            public void run() {
                ViewPager pager = sliderPager;
                int index = currentSlide;
                // smooth scroll to the current slide
                pager.mPopulatePending = false;
                pager.setCurrentItemInternal(index, true, false, 0);
                currentSlide++;
                // Wraps on the number of slider items. With 3 slides the scrolled indices run 0,
                // 1, 2, 0, 1, and so on.
                if (currentSlide >= sliderItems.size()) {
                    currentSlide = 0;
                }
            }
        };
        handler.postDelayed(slideRunnable, slideDelayMs);

        // TimerTask runs on the timer's own background thread. It therefore posts slideRunnable to
        // handler instead of touching the pager directly.
        slideTimer = new Timer();
        slideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(slideRunnable);
            }
        }, slideInitialDelayMs, slidePeriodMs);
    }

    /**
     * Stops the timer and any queued slide so no run touches the destroyed views. handler is
     * always set before slideTimer, so it is non-null whenever this branch runs.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (slideTimer != null) {
            slideTimer.cancel();
            handler.removeCallbacks(slideRunnable);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
