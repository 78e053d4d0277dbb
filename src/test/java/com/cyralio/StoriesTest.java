/*
 * Checks the stories list and the expert team, both of which open a ContextActivity page showing
 * one article's text. The stories list is built from the same name extra the home grid passes, and
 * its first row leads to the Lelejianfei gallery of fourteen pictures instead of a text page. open
 * clicks a row, takes the intent it started, builds the page from that intent and returns the text
 * view's content.
 */
package com.cyralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Stories with the photo gallery, and the expert team. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

	private static String row(ListView list, int position) {
		return list.getAdapter().getItem(position).toString();
	}

	private static String open(Activity from, ListView list, int position) {
		list.performItemClick(null, position, position);
		Intent next = shadowOf(from).getNextStartedActivity();
		ContextActivity page = Robolectric.buildActivity(ContextActivity.class, next).setup().get();
		return ((TextView) page.findViewById(R.id.text_View_context)).getText().toString();
	}

	@Test
	public void storiesListGalleryAndText() {
		Intent intent = new Intent().putExtra("name", "content4.bcxz");
		ListActivity stories = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
		ListView list = stories.findViewById(R.id.listView);
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("京城第一胖童在安和减肥记（图）", row(list, 0));
		assertEquals("产后妈妈：找回怀孕前的自己", row(list, 2));

		// Row 0 starts the gallery rather than ContextActivity, so open cannot be used for it.
		list.performItemClick(null, 0, 0);
		Intent toGallery = shadowOf(stories).getNextStartedActivity();
		assertEquals(Lelejianfei.class.getName(), toGallery.getComponent().getClassName());
		Lelejianfei gallery = Robolectric.buildActivity(Lelejianfei.class, toGallery).setup().get();
		assertEquals(14, ((Gallery) gallery.findViewById(R.id.sport_sleep_gallery)).getAdapter().getCount());

		String story = open(stories, list, 2);
		assertTrue(story.startsWith("李女士产后一年"));
		// Entries read through RManager.loadData keep a title and the %#% marker before the body.
		// The page must show the text without that marker.
		assertFalse(story.contains("%#%"));
	}

	@Test
	public void expertsOpenTheirDoctorsText() {
		TeamExperts team = Robolectric.buildActivity(TeamExperts.class).setup().get();
		ListView list = team.findViewById(R.id.listView_team);
		// Two experts are listed, and each row opens that doctor's own text, checked by its
		// opening words.
		assertEquals(2, list.getAdapter().getCount());
		assertTrue(open(team, list, 0).startsWith("张明远，主任医师"));
		assertTrue(open(team, list, 1).startsWith("赵丽华，主治医师"));
	}
}
