/*
 * Shows one numbered cell per quiz question, styled as attempted or not from the question's
 * answerState. Tapping a number while a fragment sits in QuizActivity's content container moves
 * the quiz pager to that question and removes that fragment with slide animations. The context
 * must be a QuizActivity, because the click handler casts it to reach the fragment manager, the
 * time text and the pager.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.model.QuizQuestion;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.QuizActivity;

import java.util.ArrayList;

public class QuestionNumberAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Read only at bind time, so answer changes show up only after the owner notifies the adapter.
     */
    public ArrayList<QuizQuestion> questions = new ArrayList<>();

    /**
     * Stored as a plain Context, but the click handler casts it further to QuizActivity.
     */
    public QuestionNumberAdapter(FragmentActivity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.custom_question_number, parent, false);
        return new NumberHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default single type, so unlike the ranking adapters these holders are
        // recycled across positions.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final NumberHolder viewHolder = (NumberHolder) holder;
        QuizQuestion question = questions.get(position);
        // Numbers are shown 1-based: position 0 shows "1", position 9 shows "10".
        viewHolder.numberText.setText(String.valueOf(position + 1));
        // Both answer states, 1 (correct) and 2 (wrong), count as attempted. Only 0 gets the
        // not-attempted shape and text colour.
        if (question.answerState == 0) {
            viewHolder.numberText.setBackgroundResource(R.drawable.shape_not_attempt);
            viewHolder.numberText.setTextColor(context.getResources().getColor(R.color.text_color));
        }
        else {
            viewHolder.numberText.setBackgroundResource(R.drawable.shape_attempt);
            viewHolder.numberText.setTextColor(context.getResources().getColor(R.color.white));
        }

        viewHolder.numberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens unless the lookup on android.R.id.content returns a non-null
                // object. The same object is passed to ft.remove below.
                if (((QuizActivity) context).getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
                    QuizActivity activity = (QuizActivity) context;
                    // Taken at click time, so a recycled holder jumps to the question it currently
                    // shows.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    // The text must equal "00:00:00" exactly. showTimeOverDialog then runs before
                    // the pager moves.
                    if (activity.leftTimeText.getText().equals("00:00:00")) {
                        activity.showTimeOverDialog();
                    }
                    // The pager moves whether or not the time-over dialog was just shown.
                    activity.viewPager.setCurrentItem(adapterPosition);
                    FragmentManagerImpl fm = ((QuizActivity) context).getSupportFragmentManager();
                    BackStackRecord ft = new BackStackRecord(fm);
                    // The enter and exit animations apply to this transaction, while the pop
                    // animations are set to 0 so they have none.
                    ft.mEnterAnim = R.anim.slide_in_up;
                    ft.mExitAnim = R.anim.slide_out_down;
                    ft.mPopEnterAnim = 0;
                    ft.mPopExitAnim = 0;
                    ft.remove(((QuizActivity) context).getSupportFragmentManager().findFragmentById(android.R.id.content));
                    // commit schedules the removal on the fragment manager instead of running it
                    // at once.
                    ft.commit();
                }
            }
        });
    }

    public class NumberHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView numberText;
        public NumberHolder(View itemView) {
            super(itemView);

            numberText = itemView.findViewById(R.id.txtQuestionNumber);
        }
    }
}
