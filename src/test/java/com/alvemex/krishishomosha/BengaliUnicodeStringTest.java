/*
 * Checks getBengaliUTF1 on short words whose expected output is written as code points, and checks
 * that text without such signs comes back unchanged. It also checks that getBengaliUTF puts both
 * the reordered text and the bundled font on a TextView.
 */
package com.alvemex.krishishomosha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bengali in the bundled font's drawing order, for phones without Bengali shaping. */
@RunWith(RobolectricTestRunner.class)
public class BengaliUnicodeStringTest {

	@Test
	public void rephRaPhalaAndVowelSignsAreReordered() {
		// The i sign U+09BF moves before its consonant.
		assertEquals("\u09BF\u0995", BengaliUnicodeString.getBengaliUTF1("কি"));
		// The hasanta and ra after pa become U+F54A, and the i sign then moves before ta.
		assertEquals("\u09AA\uF54A\u09BF\u09A4", BengaliUnicodeString.getBengaliUTF1("প্রতি"));
		assertEquals("\u09AC\u09B7\uF54D\u09BE", BengaliUnicodeString.getBengaliUTF1("বর্ষা"));
		// The o sign comes out as the e sign placed before ra and the aa sign placed after it.
		assertEquals("\u09C7\u09B0\u09BE\u0997", BengaliUnicodeString.getBengaliUTF1("রোগ"));
	}

	@Test
	public void textWithoutSuchSignsIsUnchanged() {
		assertEquals("সমাধান", BengaliUnicodeString.getBengaliUTF1("সমাধান"));
		assertEquals("ABC 123", BengaliUnicodeString.getBengaliUTF1("ABC 123"));
		assertEquals("\u0995\uF54D", new String(Shape.reorder("\u0995\uF54D".toCharArray())));
	}

	@Test
	public void viewGetsConvertedTextInBundledFont() {
		Context context = RuntimeEnvironment.getApplication();
		TextView view = new TextView(context);
		BengaliUnicodeString.getBengaliUTF(context, "কি", view);
		assertEquals("\u09BF\u0995", view.getText().toString());
		assertEquals("solaimanlipinormal.ttf",
				shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
	}
}
