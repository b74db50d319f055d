package app.ui;

import android.view.View;

/**
 * Toggles the instruction text on the owner's instructionToggle and instructionText. Those are the
 * views from the page that c() inflated most recently.
 */
public class InstructionToggleListener implements View.OnClickListener {
    public final QuizPagerAdapter owner;

    public InstructionToggleListener(QuizPagerAdapter owner){this.owner = owner;}

    @Override
    public void onClick(View view) {
        if (owner.instructionHidden) {
            owner.instructionHidden = false;
            owner.instructionToggle.setText("Hide Instruction");
            owner.instructionText.setVisibility(View.VISIBLE);
        }
        else {
            owner.instructionHidden = true;
            owner.instructionToggle.setText("Show Instruction");
            owner.instructionText.setVisibility(View.GONE);
        }
    }
}
