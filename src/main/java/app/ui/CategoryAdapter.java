/*
 * Shows quiz categories as rows, each with an image loaded from a URL built from the item's image
 * path and a name. The owner fills the public categories list, which getItemCount and
 * onBindViewHolder read by position. Each row's click handler reads the same list again at click
 * time. A click opens either another category list or the instruction screen for that category,
 * depending on whether the item has children.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryItem;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.QuizCategoryActivity;
import com.valvitix.easy_earn.activity.QuizInstructionActivity;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public int layoutId;
    /**
     * The adapter only reads this list. Any change the owner makes shows only after the owner
     * notifies the adapter.
     */
    public ArrayList<CategoryItem> categories = new ArrayList<>();

    public CategoryAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Every row comes from this layout, so any layout put here must contain the imgCategory,
        // txtCategory and llCategory ids that CategoryHolder looks up.
        layoutId = R.layout.custom_category_vertical;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(layoutId, parent, false);
        return new CategoryHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CategoryHolder viewHolder = (CategoryHolder) holder;
        CategoryItem category = categories.get(position);
        // The stored image value is a path appended to a fixed base URL. A path "a.png" becomes
        // the base followed by "a.png", and an empty path leaves just the base URL.
        Uri uri = Uri.parse("https://media.example/" + category.image);
        viewHolder.categoryImage.setImageURI(uri);
        viewHolder.categoryName.setText(category.name);
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView categoryImage;
        public AppCompatTextView categoryName;

        public CategoryHolder(View itemView) {
            super(itemView);

            categoryImage = itemView.findViewById(R.id.imgCategory);
            categoryName = itemView.findViewById(R.id.txtCategory);

            LinearLayout clickLayout = itemView.findViewById(R.id.llCategory);
            clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the row is clicked, not when it was bound, so a
                    // recycled holder opens the category it currently shows.
                    CategoryItem category = categories.get(getAdapterPosition());
                    // Any non-null children value, even an empty one, leads to another category
                    // list. Only null leads to the instruction screen.
                    if (category.children != null) {
                        Intent intent = new Intent(context, QuizCategoryActivity.class);
                        // The children are passed as their toString text under the key "childs",
                        // so the next screen receives text, not the object.
                        intent.putExtra("childs", category.children.toString());
                        context.startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(context, QuizInstructionActivity.class);
                        // The instruction screen receives the id and the display name, under the
                        // "category" and "category_name" keys.
                        intent.putExtra("category", category.id);
                        intent.putExtra("category_name", category.name);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
