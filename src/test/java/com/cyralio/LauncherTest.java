/*
 * Checks the home grid end to end. It starts MainActivity from the manifest's launch intent and
 * confirms seven cells with the first label. It then clicks each cell and checks the started class
 * and the stories entry's name extra. Finally it checks that each target screen builds from that
 * intent without throwing.
 */
package com.cyralio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void launcherShowsEntriesThatOpenTheirScreens() {
		// Taking the intent from the package manager also checks that the manifest marks a
		// launcher activity; without one the intent would be null.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cyralio");
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		GridView grid = main.findViewById(R.id.jinghua_grid);
		Class<?>[] screens = { FeipangTest.class, Zhongyitizhi.class, ListActivity.class,
				TeamExperts.class, OnlineBookActivity.class, OnlineBooking.class, AboutUs.class };
		assertEquals(screens.length, grid.getAdapter().getCount());
		// getView with no recycled view inflates a fresh cell, so its text comes straight from the
		// adapter data.
		TextView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_text);
		assertEquals("肥胖自测", first.getText().toString());
		for (int i = 0; i < screens.length; i++) {
			// A null view is enough here, because MainActivity's listener uses only the position.
			grid.performItemClick(null, i, i);
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			if (screens[i] == ListActivity.class) {
				assertEquals("content4.bcxz", next.getStringExtra("name"));
			}
			// each screen opens from the intent it was given
			Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), next).setup();
		}
	}
}
