package com.alvemex.krishishomosha;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Puts Bengali text in the order in which the bundled font is drawn on phones without a Bengali
 * shaping engine: a reph (ra and hasanta before a consonant) becomes U+F54D, a ra-phala (hasanta
 * and ra after a consonant) becomes U+F54A, then Shape.reorder moves the vowel signs.
 */
public class BengaliUnicodeString {

	private static final String CONSONANT = "[\u0995-\u09B9\u09DC-\u09DF]";

	public static String getBengaliUTF1(String text) {
		text = text.replaceAll("\u09B0\u09CD(?=" + CONSONANT + ")", "\uF54D");
		text = text.replaceAll("(?<=" + CONSONANT + ")\u09CD\u09B0", "\uF54A");
		return new String(Shape.reorder(text.toCharArray()));
	}

	public static void getBengaliUTF(Context context, String text, TextView view) {
		view.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"solaimanlipinormal.ttf"));
		view.setText(getBengaliUTF1(text));
	}
}
