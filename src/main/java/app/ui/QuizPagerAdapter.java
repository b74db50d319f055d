/*
 * Builds one quiz page per question for a ViewPager, with the question text, an optional image,
 * four options and a collapsible instruction. Each page gets its own OptionCheckListener, which
 * writes the chosen answer back into the question. When a page is built again, the saved checkedId
 * restores its selection. The view fields and currentQuestion are shared: every instantiateItem
 * and every answer change overwrites them. They therefore refer to the last page built or
 * answered, which may not be the page on screen.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import app.model.QuizQuestion;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.utils.WrapContentDraweeView;

import java.util.ArrayList;

public class QuizPagerAdapter extends PagerAdapter

{
    public Context context;
    public ArrayList<QuizQuestion> questions = new ArrayList<>();
    /**
     * ViewPager also builds neighbouring pages, so after instantiateItem these fields hold the
     * last page built.
     */
    public AppCompatTextView questionText, instructionText, instructionToggle;
    public WrapContentDraweeView questionImage;
    public RadioGroup optionGroup;
    public AppCompatRadioButton option1, option2, option3, option4;
    public QuizQuestion currentQuestion;
    public boolean instructionHidden = true;

    public QuizPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount()

    {
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)

    {
        // Each page is keyed by its root view, which instantiateItem returns as the key.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup view, final int position)

    {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_quiz_questions, view, false);
        questionText = v.findViewById(R.id.txtQuestion);
        questionImage = v.findViewById(R.id.imgQuestion);
        optionGroup = v.findViewById(R.id.rgOptions);
        option1 = v.findViewById(R.id.rbOption1);
        option2 = v.findViewById(R.id.rbOption2);
        option3 = v.findViewById(R.id.rbOption3);
        option4 = v.findViewById(R.id.rbOption4);
        instructionToggle = v.findViewById(R.id.txtShowInstruction);
        instructionText = v.findViewById(R.id.txtInstruction);
        // The listener is attached before the selection is restored below, so the restore passes
        // through it. It re-grades the saved choice, or resets on -1, and points currentQuestion
        // at this page's question.
        optionGroup.setOnCheckedChangeListener(new OptionCheckListener(this, position));
        // Each page gets its own toggle listener with its own flag, so expanding one page does not
        // affect the others.
        instructionToggle.setOnClickListener(new InstructionToggleListener(instructionToggle, instructionText));
        currentQuestion = questions.get(position);
        questionText.setText(currentQuestion.questionText);
        // Every rebuilt page starts with its instruction collapsed.
        instructionText.setVisibility(View.GONE);
        instructionToggle.setText("Show Instruction");


        // An empty imageUrl hides the image view. A null imageUrl makes equals throw a
        // NullPointerException.
        if (!currentQuestion.imageUrl.equals("")) {
            Uri uri = Uri.parse("https://media.example/" + currentQuestion.imageUrl);
            questionImage.setImageURI(uri);
            questionImage.setVisibility(View.VISIBLE);
        } else
            questionImage.setVisibility(View.GONE);

        option1.setText(currentQuestion.option1);
        option2.setText(currentQuestion.option2);
        option3.setText(currentQuestion.option3);
        option4.setText(currentQuestion.option4);

        // -1 means no saved answer, the same value OptionCheckListener stores when the group is
        // cleared.
        if (currentQuestion.checkedId == -1)
            optionGroup.clearCheck();
        else
            optionGroup.check(currentQuestion.checkedId);

        // The page has to be added to the container here, because ViewPager receives only the
        // returned key.
        view.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup view, Object object)

    {
        // Only the view is removed. The answer stays in the question object, so the next
        // instantiateItem for this position can restore it.
        view.removeView((View) object);
    }

    @Override
    public void finishUpdate() {}
}
