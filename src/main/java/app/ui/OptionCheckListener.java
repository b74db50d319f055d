/*
 * Records the answer picked on one quiz page into that page's question object. QuizPagerAdapter
 * reads it back to restore the checked button, and QuestionNumberAdapter reads it to mark the
 * question attempted. The checked button id is mapped to an option number from 1 to 4 and compared
 * with the question's correct option. The grade, the button id and the option number are then
 * stored together.
 */
package app.ui;

import android.widget.RadioGroup;

import com.valvitix.easy_earn.R;

public class OptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final QuizPagerAdapter owner;

    /**
     * This is the page position given at construction, so answers go to the question this group
     * belongs to, not to whatever page is on screen.
     */
    public final int index;

    public OptionCheckListener(QuizPagerAdapter owner,  int index){this.owner = owner; this.index=index;}

    // answerState: 0 = not answered, 1 = correct, 2 = wrong
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int option) {
        int selected = 0;
        // RadioGroup reports -1 when its check is cleared, including the clearCheck
        // QuizPagerAdapter runs for unanswered pages. The question is then reset to unanswered.
        if (option == -1) {
            // This also overwrites the owner's shared currentQuestion, so after any change that
            // field points at the question just answered.
            owner.currentQuestion = owner.questions.get(index);
            owner.currentQuestion.answerState = 0;
            owner.currentQuestion.checkedId = -1;
            owner.currentQuestion.selectedOption = 0;
        } else {
            owner.currentQuestion = owner.questions.get(index);
            if (option == R.id.rbOption1)
                selected = 1;
            else if (option == R.id.rbOption2)
                selected = 2;
            else if (option == R.id.rbOption3)
                selected = 3;
            else if (option == R.id.rbOption4)
                selected = 4;
            // correctOption is text, parsed on every change. For example "3" grades only rbOption3
            // as correct (state 1), and text that isn't a number throws NumberFormatException.
            if (selected == Integer.parseInt(owner.currentQuestion.correctOption)) {
                owner.currentQuestion.answerState = 1;
                owner.currentQuestion.checkedId = option;
                owner.currentQuestion.selectedOption = selected;
            }
            else {
                owner.currentQuestion.answerState = 2;
                owner.currentQuestion.checkedId = option;
                owner.currentQuestion.selectedOption = selected;
            }
        }
    }
}
