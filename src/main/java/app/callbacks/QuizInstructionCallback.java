/*
 * Loads the questions for a quiz and prepares QuizInstructionActivity's start screen from the JSON
 * reply. In onError, result "1" reads quiz_question and a per-question time, while "2" reads
 * questions plus a detail object holding the quiz name and a stored total time; each sets
 * activity.from to match. Both branches append QuizQuestion items to activity.questions and derive
 * quizTime in milliseconds. They then reveal the instruction layout and start button, or the
 * no-question text when the list is empty. onSuccess shows the raw response in errorText, and both
 * methods dismiss progressDialog.
 */
package app.callbacks;

import android.view.View;

import com.valvitix.easy_earn.activity.QuizInstructionActivity;

import app.model.QuizQuestion;
import app.session.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuizInstructionCallback implements ResponseCallback {

    private final QuizInstructionActivity activity;

    public QuizInstructionCallback(QuizInstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        activity.progressDialog.dismiss();

        activity.errorText.setText(response);
        activity.errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(String response) {
        try {
            JSONObject object = new JSONObject(response);

            // "1": new attempt, "2": reattempt of an earlier quiz
            {
                // A result other than "1" or "2" changes no view, and only the dialog dismissal
                // after the try runs.
                if (object.getString("result").equals("1")) {
                    activity.from = "direct";

                    // The array key differs by branch: quiz_question here, questions for a
                    // reattempt.
                    JSONArray jsonArray = object.getJSONArray("quiz_question");

                    // activity.questions is not cleared here, so each call appends to whatever the
                    // list already holds.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject questionObject = jsonArray.getJSONObject(i);

                        String id = questionObject.getString("id");
                        String question = questionObject.getString("question");
                        String image = questionObject.getString("image");
                        String optionOne = questionObject.getString("option1");
                        String optionTwo = questionObject.getString("option2");
                        String optionThree = questionObject.getString("option3");
                        String optionFour = questionObject.getString("option4");
                        String answer = questionObject.getString("answer");
                        // instruction is read and dropped. A question missing it, or any other
                        // key, throws JSONException and skips the rest of the handling, including
                        // the visibility changes; questions added before that point stay in the
                        // list.
                        questionObject.getString("instruction");
                        String explanation = questionObject.getString("explanation");
                        QuizQuestion questionItem = new QuizQuestion(id, question, image, optionOne, optionTwo, optionThree, optionFour, answer, explanation);
                        activity.questions.add(questionItem);
                    }

                    if (activity.questions.size() > 0) {
                        // The name comes from the launching intent's category_name extra, not from
                        // the reply.
                        activity.quizNameText.setText(activity.getIntent().getStringExtra("category_name"));
                        activity.totalQuestionsText.setText(String.valueOf(activity.questions.size()));

                        try {
                            // ques_time is taken as seconds per question, so 10 questions at "30"
                            // give 10 * 30 * 1000 = 300000 ms. The catch takes any Exception, so a
                            // missing key and a non-numeric value both fall back to 60 s a
                            // question.
                            int quizPerQuestion = Integer.parseInt(object.getString("ques_time"));

                            activity.quizTime = activity.questions.size() * quizPerQuestion * 1000;
                        } catch (Exception e) {
                            activity.quizTime = activity.questions.size() * 60 * 1000;
                        }

                        activity.totalDurationText.setText(QuizInstructionActivity.formatDuration(activity, activity.quizTime));

                        activity.instructionLayout.setVisibility(View.VISIBLE);
                        activity.startButton.setVisibility(View.VISIBLE);
                    } else {
                        activity.noQuestionText.setVisibility(View.VISIBLE);
                    }
                } else if (object.getString("result").equals("2")) {
                    activity.from = "reattempt";

                    // detail is read before the questions, so a reply without it throws before any
                    // question is added.
                    JSONObject quizDetail = object.getJSONObject("detail");

                    JSONArray jsonArray = object.getJSONArray("questions");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject questionObject = jsonArray.getJSONObject(i);

                        String id = questionObject.getString("id");
                        String question = questionObject.getString("question");
                        String image = questionObject.getString("image");
                        String optionOne = questionObject.getString("option1");
                        String optionTwo = questionObject.getString("option2");
                        String optionThree = questionObject.getString("option3");
                        String optionFour = questionObject.getString("option4");
                        String answer = questionObject.getString("answer");
                        questionObject.getString("instruction");
                        String explanation = questionObject.getString("explanation");
                        QuizQuestion questionItem = new QuizQuestion(id, question, image, optionOne, optionTwo, optionThree, optionFour, answer, explanation);
                        activity.questions.add(questionItem);
                    }

                    if (activity.questions.size() > 0) {
                        // Unlike a first attempt, the name comes from the reply's detail object.
                        activity.quizNameText.setText(quizDetail.getString("quiz_name"));
                        activity.totalQuestionsText.setText(String.valueOf(activity.questions.size()));

                        // A reattempt uses the stored total in seconds rather than a per-question
                        // rate, e.g. "300" gives 300000 ms. A non-numeric value falls back to a
                        // minute a question, as a first attempt does.
                        try {
                            // A missing total_time key throws JSONException, which passes this
                            // catch and skips the visibility changes below.
                            activity.quizTime = Long.parseLong(quizDetail.getString("total_time"))*1000;
                        } catch (NumberFormatException e) {
                            activity.quizTime = activity.questions.size() * 60 * 1000;
                        }

                        activity.totalDurationText.setText(QuizInstructionActivity.formatDuration(activity, activity.quizTime));

                        activity.instructionLayout.setVisibility(View.VISIBLE);
                        activity.startButton.setVisibility(View.VISIBLE);
                    } else {
                        activity.noQuestionText.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached on every normally returning path, including a parse failure, so the dialog
        // closes even when no screen content was shown.
        activity.progressDialog.dismiss();
    }
}
