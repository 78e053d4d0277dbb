/*
 * Exercises the obesity self-test screens, the about page and the shared bottom bar under
 * Robolectric. FeipangTest lists four tests: it starts Bmi with number 0, 1 or 2, or Xinlv with 3.
 * Bmi uses that number to decide what it computes and shows, and calculate wraps one such run. The
 * last test watches the hotline button's picture change on a timer and checks that the timer
 * thread ends once the screen is destroyed.
 */
package com.cyralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.cyralio.ceshi.Bmi;
import com.cyralio.ceshi.Xinlv;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Obesity self-tests, about us, and the bottom bar with the hotline. */
@RunWith(RobolectricTestRunner.class)
public class SelfTestsTest {

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Builds a fresh Bmi for every call, so no earlier input carries over. Returns the content
	 * text, which stays empty when the input was rejected.
	 */
	private static String calculate(int number, String height, String weight) {
		Bmi bmi = open(Bmi.class, new Intent().putExtra("number", number));
		((EditText) bmi.findViewById(R.id.editText1)).setText(height);
		((EditText) bmi.findViewById(R.id.editText2)).setText(weight);
		bmi.findViewById(R.id.btn_bmi_start).performClick();
		return ((TextView) bmi.findViewById(R.id.content)).getText().toString();
	}

	@Test
	public void testsListOpensEachTestWithItsNumber() {
		FeipangTest list = open(FeipangTest.class, null);
		ListView listView = list.findViewById(R.id.feipang_listView);
		Class<?>[] screens = { Bmi.class, Bmi.class, Bmi.class, Xinlv.class };
		assertEquals(4, listView.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			listView.performItemClick(null, i, i);
			Intent next = shadowOf(list).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertEquals(i, next.getIntExtra("number", -1));
		}
	}

	@Test
	public void bmiAndStandardWeight() {
		// 55 / 1.68² ≈ 19.487, shown as 19.49. Numbers 1 and 2 give a standard weight instead,
		// with two decimals and a trailing newline.
		assertTrue(calculate(0, "168", "55").startsWith("您的BMI值为19.49!"));
		assertEquals("您的标准体重应为63.00kg\n", calculate(1, "170", "60"));
		assertEquals("您的标准体重应为58.80kg\n", calculate(2, "168", "50"));
		// A blank weight or a lone dot yields no result; the blank case also shows the error
		// toast.
		assertEquals("", calculate(0, "168", ""));
		assertEquals("请输入正确的身高体重！", ShadowToast.getTextOfLatestToast());
		assertEquals("", calculate(1, "170", "."));
		// Number 2 also changes the height hint.
		Bmi female = open(Bmi.class, new Intent().putExtra("number", 2));
		assertEquals("例：168cm", ((EditText) female.findViewById(R.id.editText1)).getHint());
	}

	@Test
	public void heartRateRangeFromAge() {
		Xinlv xinlv = open(Xinlv.class, null);
		TextView content = xinlv.findViewById(R.id.xinlv_content);
		// An empty age and a lone minus sign both leave the content empty. For age 30, the
		// expected bounds 114 and 152 are 60% and 80% of 190, which is 220 − 30.
		xinlv.findViewById(R.id.btn_xinlv_start).performClick();
		assertEquals("", content.getText().toString());
		((EditText) xinlv.findViewById(R.id.editText3)).setText("-");
		xinlv.findViewById(R.id.btn_xinlv_start).performClick();
		assertEquals("", content.getText().toString());
		((EditText) xinlv.findViewById(R.id.editText3)).setText("30");
		xinlv.findViewById(R.id.btn_xinlv_start).performClick();
		assertEquals("您的心率为114次/分钟到152次/分钟为最佳！", content.getText().toString());
	}

	@Test
	public void aboutUsShowsTheClinic() {
		AboutUs about = open(AboutUs.class, null);
		// The about text must stay the first child of the scroll view for this lookup to work.
		TextView text = (TextView) ((ViewGroup) about.findViewById(R.id.scrollView1)).getChildAt(0);
		assertTrue(text.getText().toString().startsWith("安和中医减肥门诊"));
	}

	@Test
	public void bottomBarOpensBookingAboutAndHotline() {
		// The three bar buttons open booking, the about page and a hotline dialog. Choosing the
		// dialog's first item starts a call intent that carries the number as a tel: URI.
		FeipangTest screen = open(FeipangTest.class, null);
		screen.findViewById(R.id.button1).performClick();
		assertEquals(OnlineBookActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		screen.findViewById(R.id.button2).performClick();
		assertEquals(AboutUs.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		screen.findViewById(R.id.button3).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("24小时咨询热线", shadowOf(dialog).getTitle().toString());
		shadowOf(dialog).clickOnItem(0);
		Intent call = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:010—55501234", call.getData().toString());
	}

	@Test
	public void hotlinePictureFlipsEveryFiveSecondsUntilTheScreenCloses() throws InterruptedException {
		// Takes a snapshot of live threads so that only threads started by this screen are checked
		// later. java.util.Timer names its threads "Timer-" plus a number by default.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ActivityController<FeipangTest> screen = Robolectric.buildActivity(FeipangTest.class).setup();
		ImageButton button = screen.get().findViewById(R.id.button3);
		int[] colours = new int[2];
		for (int tick = 0; tick < 2; tick++) {
			// Sleeps just over the five-second period, then idles the main looper so anything the
			// timer posted there runs. Two ticks show that the picture alternates.
			Thread.sleep(5100);
			shadowOf(Looper.getMainLooper()).idle();
			// The pixel at (4, 4) tells the two pictures apart by colour.
			colours[tick] = ((BitmapDrawable) button.getDrawable()).getBitmap().getPixel(4, 4);
		}
		assertEquals(0xFFC62828, colours[0]); // bottom
		assertEquals(0xFF1565C0, colours[1]); // bottom2
		screen.destroy();
		// After destroy, each new Timer thread must end within a second, which shows the timer was
		// cancelled when the screen closed.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
				thread.join(1000);
				assertFalse(thread.isAlive());
			}
		}
	}
}
