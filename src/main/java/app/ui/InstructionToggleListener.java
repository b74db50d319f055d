/*
 * Flips one quiz page's instruction between shown and hidden on each click. It keeps its own flag
 * and updates the toggle label to match.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Toggles the instruction text of one page, with the toggle and text views of that page.
 */
public class InstructionToggleListener implements View.OnClickListener {
    public final AppCompatTextView instructionToggle, instructionText;
    /**
     * Starts true because QuizPagerAdapter builds every page with the text GONE and the label
     * "Show Instruction". Each page gets a fresh listener, so the flag and the page stay in step.
     */
    public boolean instructionHidden = true;

    public InstructionToggleListener(AppCompatTextView instructionToggle, AppCompatTextView instructionText){this.instructionToggle = instructionToggle; this.instructionText = instructionText;}

    @Override
    public void onClick(View view) {
        if (instructionHidden) {
            instructionHidden = false;
            instructionToggle.setText("Hide Instruction");
            instructionText.setVisibility(View.VISIBLE);
        }
        else {
            instructionHidden = true;
            instructionToggle.setText("Show Instruction");
            // GONE rather than INVISIBLE takes the text out of the layout, so the page shrinks
            // while the instruction is hidden.
            instructionText.setVisibility(View.GONE);
        }
    }
}
