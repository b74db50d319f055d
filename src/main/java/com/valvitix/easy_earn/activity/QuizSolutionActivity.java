/*
 * Shows a list of quiz questions one at a time for review, with Previous and Next buttons to step
 * through it. The list comes from the launching Intent, and currentIndex is the only navigation
 * state. Each button listener first sets both buttons' visibility for the index it is about to
 * show, then moves the index and calls showQuestion. showQuestion clears all option icons and
 * fills in the question, image, options and explanation. It then marks the stored selected option
 * as correct or wrong, and marks the right option through highlightCorrectAnswer. The instruction
 * toggle resets to hidden on every question.
 */
package com.valvitix.easy_earn.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import ads.AdManager;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.utils.WrapContentDraweeView;

import base.BaseActivity2;

import java.util.ArrayList;

import app.model.QuizQuestion;

/**
 * The type Quiz solution activity.
 */
public class QuizSolutionActivity extends BaseActivity2
{
    /**
     * The Question list.
     */
    public ArrayList<QuizQuestion> questionList;
    /**
     * The Current question.
     */
    public QuizQuestion currentQuestion;
    /**
     * Index into questionList of the question on screen. Only the two button listeners change it,
     * and each one calls showQuestion right after, so the views always match this value.
     */
    public int currentIndex = 0;
    /**
     * The Question count.
     */
    public int questionCount;
    public AppCompatTextView questionText;
    public WrapContentDraweeView questionImage;
    public AppCompatTextView optionOneRadioBtn;
    public AppCompatTextView optionTwoRadioBtn;
    public AppCompatTextView optionThreeRadioBtn;
    public AppCompatTextView optionFourRadioBtn;
    public AppCompatButton previousButton;
    public AppCompatButton nextButton;
    public AppCompatTextView explanationTxt;
    public AppCompatTextView showInstructionText;
    /**
     * True while the instruction text is hidden, so the next tap on showInstructionText reveals
     * it. showQuestion sets it back to true for every new question.
     */
    public boolean instructionVisibility = true;
    public AppCompatTextView instructionTxt;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_solution);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Quiz Solution");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RelativeLayout rootLayout = findViewById(R.id.rlRoot);
        questionText = findViewById(R.id.txtQuestion);
        questionImage = findViewById(R.id.imgQuestion);

        optionOneRadioBtn = findViewById(R.id.rbOption1);
        optionTwoRadioBtn = findViewById(R.id.rbOption2);
        optionThreeRadioBtn = findViewById(R.id.rbOption3);
        optionFourRadioBtn = findViewById(R.id.rbOption4);

        this.previousButton = findViewById(R.id.btnPrevious);
        this.nextButton = findViewById(R.id.btnNext);

        explanationTxt = findViewById(R.id.wvExplanation);
        this.showInstructionText = findViewById(R.id.txtShowInstruction);
        instructionTxt = findViewById(R.id.txtInstruction);
        LinearLayout mrecAdLay = this.findViewById(R.id.adsLayout);

        AdManager.getInstance().loadInterstitialAd(this);
        AdManager.getInstance().showInterstitialAd(this);


        // The launching Intent must carry a serializable ArrayList of QuizQuestion under
        // "questionList". If the extra is missing, questionList is null and the size() call
        // throws. An empty list makes showQuestion(0) throw.
        questionList = (ArrayList<QuizQuestion>) getIntent().getSerializableExtra("questionList");
        questionCount = questionList.size();
        showQuestion(currentIndex);
        previousButton.setVisibility(View.GONE);
        // Previous starts hidden because index 0 has nothing before it. Next appears only when
        // there is a second question, so a one-question list shows neither button.
        nextButton.setVisibility(questionCount > 1 ? View.VISIBLE : View.GONE);

        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Tests whether the question about to be shown is the last one. With 5 questions
                // at index 3, 3 + 1 == 4 == 5 - 1, so Next hides before the index moves to 4.
                // Moving forward always leaves index 0, so Previous is shown in both branches.
                if (currentIndex + 1 == questionCount - 1)
                {
                    nextButton.setVisibility(View.GONE);
                    previousButton.setVisibility(View.VISIBLE);
                }
                else
                {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                }
                currentIndex++;
                showQuestion(currentIndex);
            }
        });
        AdManager.getInstance().showBannerAd(this, mrecAdLay);
        previousButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Mirror of the Next logic. At index 1, 1 - 1 == 0, so Previous hides as the index
                // moves to 0. Moving back always leaves the last index, so Next is shown in both
                // branches.
                if (currentIndex - 1 == 0)
                {
                    previousButton.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                }
                else
                {
                    previousButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                }
                currentIndex--;
                showQuestion(currentIndex);
            }
        });

        showInstructionText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The label and the visibility flip together, so "Hide Instruction" is shown
                // exactly while the instruction text is visible.
                if (instructionVisibility)
                {
                    instructionVisibility = false;
                    showInstructionText.setText("Hide Instruction");
                    instructionTxt.setVisibility(View.VISIBLE);
                }
                else
                {
                    instructionVisibility = true;
                    showInstructionText.setText("Show Instruction");
                    instructionTxt.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The home case has no break and falls through to the super call. The up arrow therefore
        // behaves like Back, and the super result is still returned.
        switch (id)
        {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only adds the ic_right icon and never clears any, so it relies on showQuestion having reset
     * all four options first. Any value other than "1", "2" or "3" lands on option four, including
     * "4" and unexpected strings.
     */
    public final void highlightCorrectAnswer(String answer)
    {
        if (answer.equals("1"))
        {
            optionOneRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        }
        else if (answer.equals("2"))
        {
            optionTwoRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        }
        else if (answer.equals("3"))
        {
            optionThreeRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        }
        else
        {
            optionFourRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        }
    }

    /**
     * The parameter shadows the field of the same name. The listeners pass the field's
     * already-updated value, so the two always agree.
     */
    public final void showQuestion(int currentIndex)
    {
        // The option views are reused for every question, so icons from the previously shown
        // question must be removed before new ones are set.
        optionOneRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optionTwoRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optionThreeRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        optionFourRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        currentQuestion = questionList.get(currentIndex);
        questionText.setText(currentQuestion.questionText);
        instructionVisibility = true;
        showInstructionText.setText("Show Instruction");
        instructionTxt.setVisibility(View.GONE);
        // imageUrl is a path appended to the fixed base address. An empty value hides the image
        // view, and a null value would throw here.
        if (!currentQuestion.imageUrl.equals(""))
        {
            String imgURL = "https://app.example/" + currentQuestion.imageUrl;
            Uri uri = Uri.parse(imgURL);
            questionImage.setImageURI(uri);
            questionImage.setVisibility(View.VISIBLE);
        }
        else
        {
            questionImage.setVisibility(View.GONE);
        }
        optionOneRadioBtn.setText(currentQuestion.option1);
        optionTwoRadioBtn.setText(currentQuestion.option2);
        optionThreeRadioBtn.setText(currentQuestion.option3);
        optionFourRadioBtn.setText(currentQuestion.option4);
        explanationTxt.setText(currentQuestion.explanation);

        // selectedOption is turned into a String so it can be compared with correctOption, which
        // is a String. "0" means no option is stored as selected, so only the right answer is
        // marked. A value outside 0–4 leaves every option without an icon.
        String selectedAnswer = String.valueOf(currentQuestion.selectedOption);
        String correctAnswer = currentQuestion.correctOption;
        if (selectedAnswer.equals("0"))
        {
            highlightCorrectAnswer(correctAnswer);
        }
        else if (selectedAnswer.equals("1"))
        {
            // A match puts ic_correct on the chosen option and nothing else. A mismatch puts
            // ic_wrong on the chosen option and ic_right on the correct one. Example: selected 2
            // and correct "4" mark option two wrong and option four right.
            if (selectedAnswer.equals(correctAnswer))
            {
                optionOneRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_correct, 0);
            }
            else
            {
                optionOneRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wrong, 0);
                highlightCorrectAnswer(correctAnswer);
            }
        }
        else if (selectedAnswer.equals("2"))
        {
            if (selectedAnswer.equals(correctAnswer))
            {
                optionTwoRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_correct, 0);
            }
            else
            {
                optionTwoRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wrong, 0);
                highlightCorrectAnswer(correctAnswer);
            }
        }
        else if (selectedAnswer.equals("3"))
        {
            if (selectedAnswer.equals(correctAnswer))
            {
                optionThreeRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_correct, 0);
            }
            else
            {
                optionThreeRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wrong, 0);
                highlightCorrectAnswer(correctAnswer);
            }
        }
        else if (selectedAnswer.equals("4"))
        {
            if (selectedAnswer.equals(correctAnswer))
            {
                optionFourRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_correct, 0);
            }
            else
            {
                optionFourRadioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wrong, 0);
                highlightCorrectAnswer(correctAnswer);
            }
        }
    }
}
