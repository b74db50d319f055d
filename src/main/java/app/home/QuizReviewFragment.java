/*
 * Shows a grid of question-number cells for a quiz and can remove itself from the host. The
 * question list arrives through fragment arguments in onCreate and is handed to
 * QuestionNumberAdapter in onCreateView. The close button removes whatever fragment currently
 * occupies android.R.id.content, with slide animations. While visible, it hides the host's action
 * bar in onResume and shows it again in onStop, so the host must be a QuizActivity.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.QuizActivity;

import app.model.QuizQuestion;
import app.ui.QuestionNumberAdapter;

import java.util.ArrayList;

public class QuizReviewFragment extends Fragment {
    public ArrayList<QuizQuestion> questions;
    public RecyclerView recyclerView;

    public QuizReviewFragment() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, questions stays null and the adapter later receives null.
        Bundle bundle = this.mArguments;
        if (bundle != null) {
            int questionCount = bundle.getInt("question_count");
            questions = (ArrayList) this.mArguments.getSerializable("questionList");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quiz_review_questions, container, false);
        recyclerView = rootView.findViewById(R.id.rvQuestionsNumber);
        recyclerView.setNestedScrollingEnabled(false);
        getActivity();
        // Five columns per row, so twelve questions fill rows of 5, 5 and 2.
        GridLayoutManager gridLayout = new GridLayoutManager(getActivity(), 5);
        recyclerView.setLayoutManager(gridLayout);
        QuestionNumberAdapter adapter = new QuestionNumberAdapter(i());
        adapter.questions = questions;
        recyclerView.setAdapter(adapter);

        rootView.findViewById(R.id.imgClose).setOnClickListener((view -> {
            // Acts only when a fragment is in the content container; the transaction is not added
            // to the back stack, so Back does not restore the removed fragment.
            if (i().getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
                androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(i().getSupportFragmentManager());
                fragmentTransaction.mEnterAnim = R.anim.slide_in_up;
                fragmentTransaction.mExitAnim = R.anim.slide_out_down;
                // Zero pop animations mean none play if this record is ever popped.
                fragmentTransaction.mPopEnterAnim = 0;
                fragmentTransaction.mPopExitAnim = 0;
                fragmentTransaction.remove(i().getSupportFragmentManager().findFragmentById(android.R.id.content));
                fragmentTransaction.commit();
            }
        }));
        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((QuizActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((QuizActivity) getActivity()).getSupportActionBar().show();
    }
}
