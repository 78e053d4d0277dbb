/*
 * Drives the two booking forms under Robolectric. fill builds an activity and types name, age,
 * phone and message; commit clicks the submit button; answer waits for the toast that follows. The
 * online form's server address comes from the cyralio.domain system property, so each online test
 * sets it before building the activity. One test starts a separate Java process that serves
 * bookings and reads what it received from that process's output. The other points at a port with
 * nothing listening, so every post fails.
 */
package com.cyralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Online booking against the booking server's stand-in (stubs/), and the older booking form. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

	/**
	 * The order of these ids fixes the order of the values passed to fill.
	 */
	private static final int[] FORM = { R.id.name, R.id.age, R.id.phone, R.id.message };

	private static EditText field(Activity activity, int id) {
		return activity.findViewById(id);
	}

	/**
	 * values must hold at least four strings, matched to FORM by index; fewer throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static <T extends Activity> T fill(Class<T> type, String... values) {
		T form = Robolectric.buildActivity(type).setup().get();
		for (int i = 0; i < FORM.length; i++) {
			field(form, FORM[i]).setText(values[i]);
		}
		return form;
	}

	private static String text(Activity activity, int id) {
		return field(activity, id).getText().toString();
	}

	private static String commit(Activity activity) throws InterruptedException {
		activity.findViewById(R.id.btn_commit).performClick();
		return answer();
	}

	/** The toast that the last click shows, once the post that it started has been answered. */
	private static String answer() throws InterruptedException {
		// Polls up to 100 times at 50 ms each, about five seconds, and runs queued main-looper
		// tasks each time, because the post's answer arrives later. The loop stops at the first
		// toast. reset then clears the record so the next call waits afresh.
		for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		String toast = ShadowToast.getTextOfLatestToast();
		ShadowToast.reset();
		return toast;
	}

	private static void pointAtNothing() throws Exception {
		// Port 0 takes a free port. Closing the socket at the end of the try leaves nothing
		// listening there, so posts to it fail.
		try (ServerSocket socket = new ServerSocket(0)) {
			System.setProperty("cyralio.domain", "http://127.0.0.1:" + socket.getLocalPort());
		}
	}

	@Test
	public void bookingIsPostedToTheServer() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Runs the server source file with this same Java, using port 0 so it picks a free one.
		// The relative path needs the tests to run from the project root.
		Process server = new ProcessBuilder(java, "stubs/BookingServer.java", "0").start();
		try {
			BufferedReader out = new BufferedReader(
					new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
			// Blocks until the server prints its port line. The same reader later yields the line
			// the server prints for the booking.
			String port = out.readLine().replace("listening on ", "");
			System.setProperty("cyralio.domain", "http://127.0.0.1:" + port);
			OnlineBookActivity book = fill(OnlineBookActivity.class, "王芳", "35", "13800138000", "产后肥胖");
			// The form is expected to preset tomorrow's date, split across year, month and day
			// fields. 24 * 3600 * 1000 is 86,400,000, which still fits in an int.
			String tomorrow = new SimpleDateFormat("yyyy-MM-dd")
					.format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000));
			String year = text(book, R.id.edit_year);
			assertEquals(tomorrow, year + "-" + text(book, R.id.edit_month) + "-" + text(book, R.id.edit_day));
			field(book, R.id.edit_month).setText("3");
			field(book, R.id.edit_day).setText("9");

			book.findViewById(R.id.btn_commit).performClick();
			assertFalse(book.isFinishing()); // the post runs off the main thread
			assertEquals("提交成功，我们将尽快给您回复", answer());
			assertTrue(book.isFinishing());
			// SimpleDateFormat accepts the unpadded "3" and "9", so year-3-9 parses to local
			// midnight of that day. The posted app_time must equal that millisecond count.
			long time = new SimpleDateFormat("yyyy-MM-dd").parse(year + "-3-9").getTime();
			assertEquals("booking username=王芳 age=35 phone=13800138000 app_time=" + time
					+ " description=产后肥胖", out.readLine());
		} finally {
			server.destroy();
		}
	}

	@Test
	public void bookingChecksTheFormBeforePosting() throws Exception {
		// Every post in this test fails, so the last commit gets the network-failure message and
		// the screen must stay open.
		pointAtNothing();
		assertEquals("请填写完整", commit(fill(OnlineBookActivity.class, "王芳", "", "13800138000", "产后肥胖")));
		OnlineBookActivity book = fill(OnlineBookActivity.class, "王芳", "35", "13800138000", "产后肥胖");
		field(book, R.id.edit_day).setText("");
		assertEquals("请填写完整", commit(book));
		// Each case changes one field of an otherwise valid form, so each message pins one check:
		// blank day, day 32, month 13, then a ten-digit phone.
		field(book, R.id.edit_day).setText("32");
		assertEquals("请输入有效日期", commit(book));
		field(book, R.id.edit_day).setText("9");
		field(book, R.id.edit_month).setText("13");
		assertEquals("请输入有效日期", commit(book));
		field(book, R.id.edit_month).setText("3");
		field(book, R.id.phone).setText("1380013800");
		assertEquals("请输入正确的11位电话号码", commit(book));
		field(book, R.id.phone).setText("13800138000");
		assertEquals("提交失败，请检查网络", commit(book));
		assertFalse(book.isFinishing());
	}

	@Test
	public void olderFormChecksAndResets() throws Exception {
		// No server is started for the older form, yet it reports success. It rejects a nine-digit
		// phone and treats a message of only a space as missing. Reset must empty all four fields.
		OnlineBooking form = fill(OnlineBooking.class, "王芳", "35", "138001380", "产后肥胖");
		assertEquals("请输入正确的11位电话号码", commit(form));
		field(form, R.id.phone).setText("13800138000");
		assertEquals("提交成功，我们将尽快给您回复", commit(form));
		field(form, R.id.message).setText(" ");
		assertEquals("请填写完整", commit(form));
		form.findViewById(R.id.btn_reset).performClick();
		for (int id : FORM) {
			assertEquals("", text(form, id));
		}
	}
}
