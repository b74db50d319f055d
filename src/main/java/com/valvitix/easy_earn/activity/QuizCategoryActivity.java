/*
 * Shows quiz categories in a two-column grid. When the intent carries a "childs" JSON string,
 * categories are parsed from it locally, keeping only entries whose menu is "3"; otherwise the
 * list is requested from the server and CategoryLoadCallback receives this activity to handle the
 * reply. Each kept entry becomes a CategoryItem with its id, name, image and an optional nested
 * children array.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.easy_earn.R;
import com.startapp.sdk.adsbase.StartAppAd;

import base.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.CategoryLoadCallback;

import app.ui.CategoryAdapter;

import app.model.CategoryItem;

import app.session.RequestSender;

public class QuizCategoryActivity extends BaseActivity2 {

    //declare variables
    public QuizCategoryActivity context;
    public RecyclerView categoryRecyclerView;
    public ArrayList<CategoryItem> categories;
    public CategoryAdapter adapter;
    public ProgressBar loadingBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Quiz Category");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;
        // Created empty here; on the local path it is filled before the adapter is given it.
        categories = new ArrayList<>();

        loadingBar=findViewById(R.id.progressBar);
        AppCompatTextView errorTextView = findViewById(R.id.errorTextView);
        LinearLayout adsLayout = findViewById(R.id.adsLayout);

        categoryRecyclerView = findViewById(R.id.rvCategory);
        categoryRecyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        categoryRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CategoryAdapter(context);

        // The mere presence of "childs" picks the path, so an empty array shows nothing and makes
        // no request.
        if(getIntent().hasExtra("childs")){
            try{
                String childs = getIntent().getStringExtra("childs");
                JSONArray categoryArray = new JSONArray(childs);
                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject categoryObj = categoryArray.getJSONObject(i);
                    // getString throws when menu or any field read below is missing, which ends
                    // the whole parse.
                    if(categoryObj.getString("menu").equals("3")){
                        // Stays null when the entry has no children of its own.
                        JSONArray childsArray=null;
                        if(categoryObj.has("childs")){
                            childsArray = categoryObj.getJSONArray("childs");
                        }
                        String c_id = categoryObj.getString("c_id");
                        String category = categoryObj.getString("category");
                        String image = categoryObj.getString("image");
                        String parent = categoryObj.getString("parent");
                        String menu = categoryObj.getString("menu");
                        CategoryItem categoryItem = new CategoryItem(c_id, category, image, childsArray);
                        categories.add(categoryItem);
                    }
                }
                // The adapter is attached only when something was kept; if parsing throws midway,
                // entries already added are never shown because this step is skipped.
                if(categories.size()>0){
                    adapter.categories = categories; // Assign categories to the adapter before setting the adapter
                    categoryRecyclerView.setAdapter(adapter);
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        else {
            // The loading bar is made visible only on this server path.
            loadingBar.setVisibility(View.VISIBLE);
            // Request the quiz categories from the server
            HashMap<String, String> postDataParams = new HashMap<>();
            // Sent with no parameters; the callback gets this activity so it can act on the
            // response.
            RequestSender requestSenderForCategory = new RequestSender(context, "https://api.example/mobileapp/getQuizCategory", postDataParams, new CategoryLoadCallback(this));
            requestSenderForCategory.execute();
        }
        StartAppAd.showAd(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves exactly like Back.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
