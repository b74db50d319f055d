/*
 * Shows news posts as rows with a title, a date and an image whose URL is built from the post's
 * image path. The owning activity fills the public posts list. Tapping a row opens
 * PostDetailActivity with the post's title, description and image path as extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.NewsItem;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.PostDetailActivity;
import com.valvitix.easy_earn.utils.WrapContentDraweeView;

import java.util.ArrayList;

public class PostAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate the rows and to start the detail screen from a click.
     */
    public Activity activity;
    public LayoutInflater inflater;
    public ArrayList<NewsItem> posts = new ArrayList<>();

    public PostAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.custom_post, parent, false);
        return new PostHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PostHolder viewHolder = (PostHolder) holder;
        NewsItem post = posts.get(position);
        viewHolder.postText.setText(post.title);
        viewHolder.dateText.setText(post.date);
        // The image path is appended to the fixed base URL, as in the other adapters. An empty
        // path leaves just the base URL.
        Uri uri = Uri.parse("https://media.example/" + post.image);
        viewHolder.postImage.setImageURI(uri);
    }

    public class PostHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView postText, dateText;
        public LinearLayout postLayout;

        public WrapContentDraweeView postImage;

        public PostHolder(View itemView) {
            super(itemView);

            postText = itemView.findViewById(R.id.txtPost);
            dateText = itemView.findViewById(R.id.txtDate);
            postLayout = itemView.findViewById(R.id.rlPost);
            postImage = itemView.findViewById(R.id.imgPost);

            postLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The post is looked up at click time through getAdapterPosition, so a
                    // recycled holder opens the post it currently shows.
                    NewsItem post = posts.get(getAdapterPosition());
                    Intent i = new Intent(activity, PostDetailActivity.class);
                    i.putExtra("title", post.title);
                    // The description goes under the "description1" key. The image is passed as
                    // the bare path, without the base URL that onBindViewHolder adds.
                    i.putExtra("description1", post.description);
                    i.putExtra("image", post.image);
                    activity.startActivity(i);
                }
            });
        }
    }
}
