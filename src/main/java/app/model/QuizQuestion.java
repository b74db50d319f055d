/*
 * Plain serializable record of one quiz question: the text, image URL, four option texts, the
 * correct option and an explanation. Three mutable fields record the user's answer while the
 * screens pass the list along.
 */
package app.model;

import java.io.Serializable;

/**
 * One quiz question with the user's answer. The lists travel between screens as extras.
 */
public class QuizQuestion implements Serializable {
    public String questionId;
    public String questionText;
    public String imageUrl;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String correctOption;
    public String explanation;
    // 0 = not answered, 1 = correct, 2 = wrong
    public int answerState;
    // chosen option 1..4, 0 = none
    public int selectedOption;
    // id of the checked radio button, -1 = none
    public int checkedId = -1;

    /**
     * The constructor fills in only the question data, so each new question starts unanswered:
     * answerState and selectedOption are 0 and checkedId is -1.
     */
    public QuizQuestion(String questionId, String questionText, String imageUrl, String option1, String option2,
                        String option3, String option4, String correctOption, String explanation) {
        this.questionId = questionId;
        this.questionText = questionText;
        this.imageUrl = imageUrl;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.correctOption = correctOption;
        this.explanation = explanation;
    }
}
