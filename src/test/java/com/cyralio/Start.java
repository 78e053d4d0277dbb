/*
 * Runs the app from its launcher activity inside Robolectric and prints each screen's visible text
 * as an indented tree, so the app can be driven through system properties. Every step goes through
 * open, which builds the activity from the intent the previous screen started and prints it. Taps
 * go to the first AdapterView on screen, fill and press look up view ids by resource name, and
 * print walks the view tree and adapter rows.
 */
package com.cyralio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start in its host, Robolectric: opens the activity that the manifest marks as launcher and prints
 * what its screen shows. -Dtap=2,1 taps row 2 of the launcher's grid, then row 1 of the next screen's list;
 * then -Dfill=name:王芳,age:35 types into those fields and -Dpress=btn_commit clicks that view,
 * printing the toast and the screen after it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cyralio");
		Activity activity = open(intent);
		// Empty entries, from a missing property or a trailing comma, are skipped. Each tap needs
		// an AdapterView on the current screen and a row that starts an activity; otherwise find
		// or getNextStartedActivity gives null and the next call throws NullPointerException.
		for (String tap : System.getProperty("tap", "").split(",")) {
			if (tap.isEmpty()) {
				continue;
			}
			AdapterView<?> list = find(activity.getWindow().getDecorView());
			int row = Integer.parseInt(tap.trim());
			list.performItemClick(null, row, row);
			activity = open(shadowOf(activity).getNextStartedActivity());
		}
		for (String field : System.getProperty("fill", "").split(",")) {
			if (!field.isEmpty()) {
				// The entry splits on its first colon only, so the text may itself hold colons. An
				// entry with no colon throws ArrayIndexOutOfBoundsException at idText[1].
				String[] idText = field.split(":", 2);
				((TextView) activity.findViewById(id(activity, idText[0]))).setText(idText[1]);
			}
		}
		if (System.getProperty("press") != null) {
			activity.findViewById(id(activity, System.getProperty("press"))).performClick();
			// Any toast already shown during this run, even on an earlier screen, ends the wait at
			// once, because the count is never reset here.
			for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
				Thread.sleep(50); // a booking is posted off the main thread, and answers later
				shadowOf(Looper.getMainLooper()).idle();
			}
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			System.out.println("finishing: " + activity.isFinishing());
			print(activity.getWindow().getDecorView(), "");
		}
	}

	/**
	 * getIdentifier returns 0 for an unknown name, so no view is found and the caller's call on it
	 * throws.
	 */
	private static int id(Activity activity, String name) {
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}

	private static Activity open(Intent intent) throws Exception {
		// The class is loaded by name from the intent's component, so only explicit intents can be
		// followed.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("== " + type.getSimpleName());
		print(activity.getWindow().getDecorView(), "");
		return activity;
	}

	/**
	 * Searches depth-first in child order and returns the first AdapterView found, or null when
	 * there is none.
	 */
	private static AdapterView<?> find(View view) {
		if (view instanceof AdapterView) {
			return (AdapterView<?>) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				AdapterView<?> found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Views that are not visible are skipped together with their children. A TextView with no text
	 * prints its hint in brackets, or "(null)" when it has none, and line breaks inside its text
	 * are indented to keep the tree readable. An AdapterView's rows are built fresh from its
	 * adapter, so every row prints, even one not laid out on screen.
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
			System.out.println(indent + view.getClass().getSimpleName() + ": " + shown.replace("\n", "\n" + indent + "  "));
		} else if (view instanceof AdapterView) {
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				System.out.println(indent + "row " + i + ":");
				print(adapter.getView(i, null, (ViewGroup) view), indent + "  ");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
