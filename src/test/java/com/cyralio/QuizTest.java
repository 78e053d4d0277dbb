/*
 * Walks the constitution quiz through three screens, passing each screen's started intent to the
 * next. Zhongyitizhi asks the 28 questions, Bmi takes height and weight, and Test shows the
 * result. Answers live in the content array of the RManager instance, which is shared across
 * tests. The second test therefore writes the tongue answer (index 7) and the last answer (index
 * 27) directly, then builds only the result screen with a fixed BMI string.
 */
package com.cyralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyralio.ceshi.Bmi;
import com.cyralio.ceshi.Test;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The constitution quiz, from its first question to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The number extra here is a BMI as a string with two decimals, which the result screen
	 * grades.
	 */
	private static Test result(String bmi) {
		return Robolectric.buildActivity(Test.class, new Intent().putExtra("number", bmi)).setup().get();
	}

	@org.junit.Test
	public void quizLeadsThroughBmiToTypeAndAdvice() {
		Zhongyitizhi quiz = Robolectric.buildActivity(Zhongyitizhi.class).setup().get();
		RManager rMgr = RManager.getInstance();
		assertEquals(rMgr.text[0], text(quiz, R.id.text_View_2));
		// Clicking next with nothing chosen shows a toast and stays on the first question.
		quiz.findViewById(R.id.button_next).performClick();
		assertEquals("请选择", ShadowToast.getTextOfLatestToast());
		for (int question = 1; question <= 28; question++) {
			// A (a man) for question 1, 黯红 for question 8, B for the others
			int choice = question == 1 ? R.id.radio0 : R.id.radio1;
			((RadioButton) quiz.findViewById(choice)).setChecked(true);
			quiz.findViewById(R.id.button_next).performClick();
			// Each check runs after moving on. Question 7's click shows question 8's options, 14
			// shows 15's, and 27 shows the last question's alternate text, because question 1 was
			// answered A.
			if (question == 7) {
				assertEquals(" 黯红", text(quiz, R.id.radio1));
			} else if (question == 14) {
				assertEquals(" 稀薄不成形", text(quiz, R.id.radio1));
			} else if (question == 27) {
				assertEquals(rMgr.text[28], text(quiz, R.id.text_View_2));
			}
		}
		assertTrue(quiz.isFinishing());
		Intent toBmi = shadowOf(quiz).getNextStartedActivity();
		// The finished quiz closes itself and passes number 9 to Bmi.
		assertEquals(9, toBmi.getIntExtra("number", 0));

		Bmi bmi = Robolectric.buildActivity(Bmi.class, toBmi).setup().get();
		((EditText) bmi.findViewById(R.id.editText1)).setText("170");
		((EditText) bmi.findViewById(R.id.editText2)).setText("80");
		// 170 cm and 80 kg give 80 / 1.7² ≈ 27.68, inside the 24.00 to 27.99 band checked below.
		bmi.findViewById(R.id.btn_bmi_start).performClick();
		assertTrue(bmi.isFinishing());

		Test test = Robolectric.buildActivity(Test.class, shadowOf(bmi).getNextStartedActivity()).setup().get();
		// All-B answers, with tongue answer 2, give the first type, so index 0 of each advice
		// array applies.
		assertEquals("中医体质：气滞血瘀型", text(test, R.id.text_1));
		assertEquals("身体指数：偏胖！身体感到不舒服了吗？是的，您已经发福了！", text(test, R.id.text_2));
		assertEquals("你适合的运动方式：\n" + rMgr.Sportjianyi[0], text(test, R.id.text_3));
		assertEquals("你适合的饮食方式：\n" + rMgr.Foodjianyi[0], text(test, R.id.text_4));
		assertEquals("关键词：\n" + rMgr.guanjianci[0], text(test, R.id.text_5));
	}

	@org.junit.Test
	public void typeFollowsTongueAndLastAnswerAndBmiCutPoints() {
		// Each pair is {tongue answer, last answer}, with 1 to 4 for A to D. Tongue answers 2, 3
		// and 4 pick a type alone. Tongue answer 1 splits by the last answer: B gives 脾虚湿阻 and A
		// gives 脾肾阳虚. advice maps each type to its index in the advice arrays, which follow a
		// different order from types.
		int[][] answers = { { 2, 1 }, { 3, 1 }, { 4, 1 }, { 1, 2 }, { 1, 1 } };
		String[] types = { "气滞血瘀型", "胃热湿阻型", "阴虚内热型", "脾虚湿阻型", "脾肾阳虚型" };
		int[] advice = { 0, 1, 3, 2, 4 };
		RManager rMgr = RManager.getInstance();
		for (int i = 0; i < answers.length; i++) {
			rMgr.content[7] = answers[i][0];
			rMgr.content[27] = answers[i][1];
			// 22.00 lies in the standard band, so only the type changes across this loop.
			Test test = result("22.00");
			assertEquals("中医体质：" + types[i], text(test, R.id.text_1));
			assertEquals("关键词：\n" + rMgr.guanjianci[advice[i]], text(test, R.id.text_5));
		}
		// Each cut point is tested on both sides. Below 18.50 is thin, 18.50 to 23.99 is standard,
		// 24.00 to 27.99 is overweight, and 28.00 or more is obese.
		String[] bmi = { "18.49", "18.50", "23.99", "24.00", "27.99", "28.00" };
		String[] comment = { "偏瘦", "您的体重目前很标准", "您的体重目前很标准", "偏胖", "偏胖", "肥胖" };
		for (int i = 0; i < bmi.length; i++) {
			assertTrue(bmi[i], text(result(bmi[i]), R.id.text_2).startsWith("身体指数：" + comment[i]));
		}
	}
}
