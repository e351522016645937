/*
 * Runs once for each row of crops(). Each row gives the menu button, the list activity it should
 * open, the treatment activity and the expected card count. For every card the test reads the
 * disease text and both picture resource ids, clicks the card and checks that the "tag" extra
 * equals its position. It then opens the treatment page and compares heading and pictures. The
 * last card also opens its second picture in FullImageView, and home is pressed on each screen to
 * check that it finishes.
 */
package com.alvemex.krishishomosha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;

/**
 * For each crop from the main menu: its list of cards, each card's treatment page
 * and a picture on its own screen.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CropPagesTest {

	/**
	 * name = "{1}" labels each run with its list class.
	 */
	@Parameters(name = "{1}")
	public static Collection<Object[]> crops() {
		// The last value of each row must equal the adapter's card count; for example 11 for
		// Potato, whose treatment page has cases 0 to 10.
		return Arrays.asList(new Object[][] {
				{ R.id.btn_rice, Rice.class, RiceSolution.class, 14 },
				{ R.id.btn_jute, Jute.class, JuteSolution.class, 6 },
				{ R.id.btn_tea, Potato.class, PotatoSolution.class, 11 },
				{ R.id.btn_tomato, Tomato.class, TomatoSolution.class, 8 },
				{ R.id.btn_mango, Mango.class, MangoSoltion.class, 6 },
				{ R.id.btn_sugarcane, Sugarcane.class, SugarcaneSolution.class, 3 } });
	}

	final int button;
	final Class<?> list, page;
	final int cards;

	public CropPagesTest(int button, Class<?> list, Class<?> page, int cards) {
		this.button = button;
		this.list = list;
		this.page = page;
		this.cards = cards;
	}

	/**
	 * Takes the next started intent, checks that it names the expected class, and builds that
	 * class from the same intent. setup() runs it through create, start and resume, so the new
	 * screen sees the caller's extras.
	 */
	static Activity open(Activity from, Class<?> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
	}

	/**
	 * Returns the resource id Robolectric recorded for the bitmap in the given image view; the
	 * cast fails if the view does not hold a BitmapDrawable.
	 */
	static int picture(View card, int id) {
		BitmapDrawable drawable = (BitmapDrawable) ((ImageView) card.findViewById(id))
				.getDrawable();
		return shadowOf(drawable.getBitmap()).getCreatedFromResId();
	}

	@Test
	public void everyCardOpensItsTreatmentPage() throws Exception {
		Activity menu = MenuActivityTest.launch();
		menu.findViewById(button).performClick();
		Activity crops = open(menu, list);
		ListView listView = (ListView) crops.findViewById(R.id.activity_googlecards_listview);
		ListAdapter adapter = listView.getAdapter();
		assertEquals(cards, adapter.getCount());
		// mMemoryCache is read by reflection, so renaming that adapter field breaks this test.
		Field cache = adapter.getClass().getDeclaredField("mMemoryCache");
		cache.setAccessible(true);
		// The picture cache leaves most of the heap to the rest of the app.
		assertTrue(((LruCache<?, ?>) cache.get(adapter)).maxSize() * 4L
				<= Runtime.getRuntime().maxMemory() / 1024);

		for (int n = 0; n < cards; n++) {
			// Passing null asks the adapter for a new card view rather than a recycled one.
			View card = adapter.getView(n, null, listView);
			String disease = ((TextView) card.findViewById(R.id.activity_googlecards_card_textview))
					.getText().toString();
			int picture1 = picture(card, R.id.activity_googlecards_card_imageview);
			int picture2 = picture(card, R.id.activity_googlecards_card_imageview2);
			// A card whose picture did not come from a resource gives 0 here and fails.
			assertTrue(picture1 > 0 && picture2 > 0);

			listView.performItemClick(card, n, adapter.getItemId(n));
			// peekNextStartedActivity leaves the intent queued for open() to take next.
			Intent started = shadowOf(crops).peekNextStartedActivity();
			assertEquals(n, started.getIntExtra("tag", -1));
			Activity solution = open(crops, page);
			assertEquals("সমাধান", MenuActivityTest.title(solution).getText().toString());
			// Both sides are trimmed, so whitespace around the card text does not matter.
			assertEquals(disease.trim(), ((TextView) solution.findViewById(R.id.textView1))
					.getText().toString().trim());
			assertFalse(((TextView) solution.findViewById(R.id.textView2)).getText().toString()
					.trim().isEmpty());
			View page = solution.getWindow().getDecorView();
			assertEquals(picture1, picture(page, R.id.imageView1));
			assertEquals(picture2, picture(page, R.id.imageView2));

			// Only the last card, for example position 13 of the 14 rice cards, also checks its
			// full-size picture.
			if (n == cards - 1) {
				solution.findViewById(R.id.imageView2).performClick();
				Activity full = open(solution, FullImageView.class);
				assertEquals(picture2, picture(full.getWindow().getDecorView(), R.id.fullImage));
				shadowOf(full).clickMenuItem(android.R.id.home);
				assertTrue(full.isFinishing());
			}
			shadowOf(solution).clickMenuItem(android.R.id.home);
			assertTrue(solution.isFinishing());
		}
		// After every card, home on the list screen must finish it too.
		shadowOf(crops).clickMenuItem(android.R.id.home);
		assertTrue(crops.isFinishing());
	}
}
