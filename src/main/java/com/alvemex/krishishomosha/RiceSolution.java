/*
 * Shows the treatment advice for one rice disease, chosen by the integer "tag" extra of the
 * launching intent, with a heading, numbered steps and two sample pictures. onCreate styles the
 * action bar, then a switch fills the heading text, solution text and two drawable ids. It renders
 * the texts either directly in a bundled Bengali font or through BengaliUnicodeString, depending
 * on banglasupport. Tapping a picture opens FullImageView with that picture's drawable id. The
 * home button closes the screen.
 */
package com.alvemex.krishishomosha;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;
import java.util.Locale;

public class RiceSolution extends SherlockActivity {

	/**
	 * Drawable ids picked by the switch in onCreate; they are fields so the click listeners can
	 * read them later, and they keep their default 0 when the tag matches no case.
	 */
	int imageResId1, imageResId2;
	ImageView iv1, iv2;
	/**
	 * head and solu hold the raw Bengali heading and steps until they are rendered at the end of
	 * onCreate; text holds the action bar title.
	 */
	String head, solu, text;
	TextView header, solution;
	Typeface tf, tf1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The layout must be set before any findViewById call below, otherwise the TextView and
		// ImageView lookups find nothing.
		setContentView(R.layout.activity_solution);

		Intent in = getIntent();

		// set action bar title font
		int actionBarTitleId = Resources.getSystem().getIdentifier(
				"action_bar_title", "id", "android");

		// getIdentifier returns 0 when the platform has no "action_bar_title" id, so the
		// ActionBarSherlock title id is used instead.
		if (actionBarTitleId == 0) {
			actionBarTitleId = R.id.abs__action_bar_title;
		}

		TextView mAppName = (TextView) findViewById(actionBarTitleId);

		// The float overload of setTextSize treats 22 as scaled pixels.
		mAppName.setTextSize(22);
		tf1 = Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");
		text = "সমাধান";
		// Both branches apply the same font; the only difference is that without Bengali support
		// the title string is first passed through getBengaliUTF1.
		if (banglasupport() == 1) {
			mAppName.setTypeface(tf1);
			mAppName.setText(text);
			setTitle(text);
		} else {
			text = BengaliUnicodeString.getBengaliUTF1(text);
			mAppName.setTypeface(tf1);
			mAppName.setText(text);
			setTitle(text);
		}

		// Sets the action bar background to a fixed green given as a hex colour string.
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#A4C639")));

		// A missing "tag" extra yields 0, so the screen falls back to the first case.
		int position = in.getIntExtra("tag", 0);

		header = (TextView) findViewById(R.id.textView1);
		solution = (TextView) findViewById(R.id.textView2);

		iv1 = (ImageView) findViewById(R.id.imageView1);
		iv2 = (ImageView) findViewById(R.id.imageView2);

		// Every case assigns the same four fields. In each solution string the numbered steps are
		// joined with "\n" so each step starts on its own line in the solution view.
		switch (position) {

		// solution 0
		case 0:

			imageResId1 = R.drawable.bakanae1;
			imageResId2 = R.drawable.bakanae2;

			head = "বাকানী বা গোড়াপঁচা রোগ";

			solu = "১. ব্যাভিষ্টিন অথবা নোইন নামক ছত্রাকনাশক ৩ গ্রাম ১ লিটার পানিতে গুলে বীজ এক রাত ভিজিয়ে রাখা।"
					+ "\n"
					+ "২. একই জমি বীজতলার জন্য ব্যবহার না করা।"
					+ "\n"
					+ "৩. আক্রান্ত গাছ তুলে পুড়িয়ে ফেলা।"
					+ "\n"
					+ "৪. কিছুটা প্রতিরোধ সম্পন্ন ধানের জাত যেমন- বিআর ১৪, ব্রিধান ১৮, ব্রিধান ৪২, ব্রিধান ৪৪ ও ব্রিধান ৪৫ এর চাষ করা।";

			break;

		// solution 1
		case 1:
			imageResId1 = R.drawable.bacterial_blight1;
			imageResId2 = R.drawable.bacterial_blight2;

			head = "ব্যাকটেরিয়াজনিত পাতা পোড়া রোগ";

			solu = "১. এ রোগ দমনের জন্য বিআর২ (মালা), বিআর৩ (বিপ্লব), বিআর৪ (ব্রিশাইল), বিআর১৪, বিআর১৬, বিআর১৯ (মঙ্গল), বিআর২১ (নিয়ামত), বিআর২৬ (শ্রাবণী), ব্রিধান২৭, ব্রিধান২৮, ব্রিধান২৯, ব্রিধান৩১, ব্রিধান৩২, ব্রিধান৩৭, ব্রিধান৩৮, ব্রিধান ৪০, ব্রিধান৪১, ব্রিধান ৪২, ব্রিধান৪৪, ব্রিধান ৪৫ ও ব্রিধান৪৬ ইত্যাদি রোগ প্রতিরোধ ক্ষমতাসম্পন্ন জাতের ধান চাষ করা।"
					+ "\n"
					+ "২. সুষম মাত্রায় সার প্রয়োগ করুন।"
					+ "\n"
					+ "৩. ক্রিসেক আক্রান্ত গাছ তুলে ফেলে পার্শ্ববর্তী গাছ থেকে কুশি এনে লাগিয়ে  দেয়া।"
					+ "\n"
					+ "৪. আক্রান্ত ক্ষেতের পানি বের করে দিয়ে জমি ভেদে ৭-১০ দিন শুকানো।"
					+ "\n"
					+ "৫. জমি শুকিয়ে নাড়া ক্ষেতে পুড়িয়ে ফেলা।"
					+ "\n"
					+ "৬. আক্রান্ত ক্ষেতে নাইট্রোজেন সার প্রয়োগ না করা।"
					+ "\n"
					+ "৭. আক্রান্ত ক্ষেতে বিঘা প্রতি ৫ কেজি পটাশ সার প্রয়োগ করে মাটিতে ভালভাবে মিশিয়ে দিলে এ রোগের তীব্রতা কমে। "
					+ "\n";

			break;

		// solution 2
		case 2:
			imageResId1 = R.drawable.bacterial_leaf_btreak1;
			imageResId2 = R.drawable.bacterial_leaf_btreak2;

			head = "পাতার লালচে রেখা রোগ";

			solu = "১. আক্রান্ত জমি থেকে বীজ সংগ্রহ না করা।"
					+ "\n"
					+ "২. এক লিটার পানিতে ৩ গ্রাম ব্যাভিষ্টিন গুলে তাতে বীজ এক রাত রেখে শোধন করা।"
					+ "\n"
					+ "৩. পোকা দ্বারা পাতায় যেন ক্ষতি হতে না পারে সেজন্য জমিতে পোকা দেখা মাত্র কীটনাশক বা অন্য উপায়ে মেরে ফেলা।"
					+ "\n"
					+ "৪. নাড়া শুকিয়ে জমিতেই পুড়িয়ে ফেলা।"
					+ "\n"
					+ "৫. এ রোগ প্রতিরোধশীল জাত যেমন বিআর৩ (বিপ্লব), বিআর৪ (ব্রিশাইল), বিআর৯ (সুফলা), বিআর১০ (প্রগতি), বিআর১৪ (গাজী), বিআর১৬ (শাহীবালাম), বিআর২০ (নিজামী), বিআর২১ (নিয়ামত), বিআর২৪ (রহমত), ব্রিধান২৮, ব্রিধান২৯, ব্রিধান৩০, ব্রিধান৩৭, ব্রিধান৩৮, ব্রিধান৪০,  ব্রিধান৪১, ব্রিধান৪২ ইত্যাদি চাষ করা।";

			break;

		// solution 3
		case 3:

			imageResId1 = R.drawable.foot_rot1;
			imageResId2 = R.drawable.foot_rot2;

			head = "গুড়িপঁচা রোগ";

			solu = "১. সেচ নিয়ন্ত্রণ করে জমি মাঝে মধ্যে শুকিয়ে নিলে এ রোগ সম্পূর্ণভাবে নিয়ন্ত্রণ করা যায়। "
					+ "\n"
					+ "২. এ রোগের লক্ষণ কোন একটি গাছে দেখা মাত্র তুলে ফেলা।";

			break;

		// solution 4
		case 4:
			imageResId1 = R.drawable.blast1;
			imageResId2 = R.drawable.blast2;

			head = "ব্লাস্ট রোগ";

			solu = "১. রোগমুক্ত জমি থেকে বীজ সংগ্রহ করা।"
					+ "\n"
					+ "২. সুষম মাত্রায় ইউরিয়া সার প্রয়োগ করা।"
					+ "\n"
					+ "৩. জমিতে সব সময় পানি রাখা।"
					+ "\n"
					+ "৪. ব্লাস্ট প্রতিরোধক জাতের ধান বিআর৩, বিআর৫, বিআর১৪, বিআর১৫, বিআর১৬, বিআর২৫, বিআর২৬ ব্রিধান ২৮, ব্রিধান৩২, ব্রিধান৩৩ ব্রি ধান ৪৪ এবং ব্রি ধান ৪৫ ইত্যাদি চাষ করা";

			break;

		// solution 5
		case 5:
			imageResId1 = R.drawable.sheath_blight1;
			imageResId2 = R.drawable.sheath_blight2;

			head = "খোলপোড়া রোগ";

			solu = "১. রোগ সহনশীল জাত যেমন বিআর১০, বিআর২২, বিআর২৩, ব্রি ধান৩১ ও ব্রি ধান৩২ চাষ করা যেতে পারে।"
					+ "\n"
					+ "২. পরিস্কার পরিচ্ছন্ন চাষ করা।"
					+ "\n"
					+ "৩. লাঙ্গল দিয়ে জমি চাষ করে শুকিয়ে নিয়ে নাড়া জমিতেই পুড়িয়ে ফেলা।"
					+ "\n"
					+ "৪. সুষমভাবে ইউরিয়া, টিএসপি এবং পটাশ সার ব্যবহার করা।"
					+ "\n"
					+ "৫. ধানের জাত অনুসারে সঠিক দুরত্বে চারা রোপণ করা (তবে ২৫x২০ সেন্টিমিটার দূরত্বই ভাল)। "
					+ "\n"
					+ "৬. রোগ দেখার পর ১৫ দিন অন্তর বিঘা প্রতি ৫ কেজি পটাশ দুই কিস্তিতে দিলে ভাল ফল পাওয়া যায়। "
					+ "\n"
					+ "৭. প্রয়োজনে ছত্রাকনাশক যেমন ফলিকুর এবং কনটাফ ৫০০ মিলি/হেক্টর হারে প্রয়োগ করা।"
					+ "\n"
					+ "৮. রোগ দেখা দিলে পর্যায়ক্রমে পানি দেয়া ও শুকানো।";

			break;

		// solution 6
		case 6:
			imageResId1 = R.drawable.false_smut1;
			imageResId2 = R.drawable.false_smut2;

			head = "ভূয়াঝুল বা লক্ষীর গু";

			solu = "১. আক্রান্ত গাছ বা শীষ তুলে ফেলা এ রোগ দমনের সবচেয়ে ভাল উপায়।"
					+ "\n"
					+ "২. পূর্বের ন্যায় বীজ শোধন দ্বারাও এ রোগ দমন করা যায়।"
					+ "\n"
					+ "৩. সুস্থ গাছ হতে বীজ সংগ্রহ করে পরবর্তী মৌসুমে বপন করেও এ রোগ দমন করা যায়।";

			break;

		// solution 7
		case 7:
			imageResId1 = R.drawable.brown_spot1;
			imageResId2 = R.drawable.brown_spot2;

			head = "বাদামীদাগ রোগ";

			solu = "১. জমিতে পটাশ, দস্তা ইত্যাদির অভাব থাকলে তা পূরণ করা।"
					+ "\n"
					+ "২. সুষম মাত্রায় সার ব্যবহার করা।"
					+ "\n"
					+ "৩. সুস' গাছ থেকে বীজ সংগ্রহ করা।"
					+ "\n"
					+ "৪. থায়োফানেট মিথাইল নামক কার্যকরী উপদান বিশিষ্ট ছত্রাকনাশক দ্বারা বীজ শোধন করা।"
					+ "\n"
					+ "৫. বীজতলা বা জমি সব সময় ভেজা বা স্যাঁতসেঁতে রাখা।"
					+ "\n" + "৬. জমিতে জৈব সার প্রয়োগ করা।";

			break;

		// solution 8
		case 8:
			imageResId1 = R.drawable.narrow_brown_spot1;
			imageResId2 = R.drawable.narrow_brown_spot2;

			head = "সরু বাদামী দাগ রোগ";

			solu = "১. আক্রান্ত জমি  থেকে বীজ সংগ্রহ না করা।"
					+ "\n"
					+ "২. সুষম পরিমিতভাবে সার ব্যবহারে এ রোগ আয়ত্বে রাখা যায়। ";

			break;

		// solution 9
		case 9:
			imageResId1 = R.drawable.stem_rot1;
			imageResId2 = R.drawable.stem_rot2;

			head = "কান্ড পঁচা রোগ";

			solu = "১. জমি শুকিয়ে নাড়া পোড়ানো।"
					+ "\n"
					+ "২. মাঝে মাঝে রোপা জমি থেকে পানি সরিয়ে জমি শুকানো।"
					+ "\n"
					+ "৩. ঘন করে চারা না লাগানো।"
					+ "\n"
					+ "৪. সুষম সার ব্যবহার করা।"
					+ "\n"
					+ "৫. এ রোগের প্রতি কিছুটা সহনশীল জাতের ধান যেমন- বিআর ১১, বিআর ১৪, বিআর২৯, ব্রিধান ৩০, ব্রিধান ৩১, ব্রিধান ৪০, ব্রিধান ৪২, ব্রিধান ৪৪, ব্রিধান ৪৫, ব্রিধান ৪৬, ব্রিধান ৪৭ ইত্যাদির চাষ করা।"
					+ "\n"
					+ "৬. হেক্টর প্রতি ২.২৫ কেজি থায়োফানেট মিথাইল নামক কার্যকরী উপাদান বিশিষ্ট ছত্রাকনাশক ৫০০ লিটার পানিতে মিশিয়ে সেপ্র করা। ";

			break;

		// solution 10
		case 10:
			imageResId1 = R.drawable.sheath_rot1;
			imageResId2 = R.drawable.sheath_rot2;

			head = "খোলপঁচা রোগ";

			solu = "১. সুস্থবীজ ব্যবহার করা।"
					+ "\n"
					+ "২. খড়কুটা জমিতে পুড়িয়ে ফেলা।"
					+ "\n"
					+ "৩. ইউরিয়া সারের ব্যবহার পরিমিত রাখা।"
					+ "\n"
					+ "৪. বীজ শোধন করা। ";

			break;

		// solution 11
		case 11:
			imageResId1 = R.drawable.leaf_scaled1;
			imageResId2 = R.drawable.leaf_scaled2;

			head = "পাতার ফোস্কাপড়া রোগ";

			solu = "১. সুস্থবীজ ব্যবহার করা।"
					+ "\n"
					+ "২. পরিমিত মাত্রায় ইউরিয়া সার ব্যবহার করা।"
					+ "\n"
					+ "৩. বীজশোধন করা।"
					+ "\n"
					+ "৪. নাড়া জমিতে পুড়িয়ে ফেলা।";

			break;

		// solution 12
		case 12:
			imageResId1 = R.drawable.tungro_virus1;
			imageResId2 = R.drawable.tungro_virus2;

			head = "টুংরো রোগ";

			solu = "১. রোগ সহনশীল জাত যেমন বিআর২২ বিআর২৩, ব্রিধান২৭, ব্রিধান৩১ ও ব্রিধান৪১ ইত্যাদি চাষ করা।"
					+ "\n"
					+ "২. হাত জাল দিয়ে বা অনুমোদিত কীটনাশক প্রয়োগ করে সবুজ পাতাফড়িং দমন করতে হবে। আলোক ফাঁদ ব্যবহার করে সবুজ পাতাফড়িং মেরে ফেলা যায়।"
					+ "\n"
					+ "৩. টুংরো আক্রান্ত জমির আশে পাশে  বীজতলা করা থেকে বিরত থাকতে হবে,"
					+ "\n" + "৪. আড়ালি ঘাস, বাওয়া ধান নিধন করতে হবে। ";

			break;

		// solution 13
		case 13:
			imageResId1 = R.drawable.yellow_dwarf1;
			imageResId2 = R.drawable.yellow_dwarf2;

			head = "হলদে বামন";

			solu = "এ রোগের দমন ব্যবস্থা হিসেবেও টুংরো রোগের অনুরূপ সবুজ পাতাফড়িং দমন করা উচিত।";

			break;
		}

		// tf loads the same font asset as tf1 and is used only for the heading and solution views.
		tf = Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");

		// Uses whichever ids the switch chose. For example, tag 4 shows blast1 and blast2.
		iv1.setImageResource(imageResId1);
		iv2.setImageResource(imageResId2);

		/*
		 * Image view is clicked.
		 */
		iv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent in = new Intent(getApplicationContext(),
						FullImageView.class);

				// The field is read when the click happens, so the listener passes the id chosen
				// by the switch.
				in.putExtra("image", imageResId1);
				startActivity(in);

			}
		});

		// This listener mirrors the first one but sends the second picture's id.
		iv2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent in = new Intent(getApplicationContext(),
						FullImageView.class);

				in.putExtra("image", imageResId2);
				startActivity(in);

			}
		});

		/*
		 * Setting problem and solution
		 */

		if (banglasupport() == 1) {
			// With Bengali support, the raw strings go straight into the views in the bundled
			// font.
			header.setTypeface(tf);
			header.setText(head);

			solution.setTypeface(tf);
			solution.setText(solu);
		} else {
			// Without support, each string and its target TextView are passed to
			// BengaliUnicodeString.getBengaliUTF, and no text is set here. Because banglasupport
			// is called again, the locale list is rescanned.
			BengaliUnicodeString.getBengaliUTF(RiceSolution.this, head, header);
			BengaliUnicodeString.getBengaliUTF(RiceSolution.this, solu,
					solution);
		}

		/*
		 * For enabling action bar item clicked
		 */

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Replaces the action bar icon with the rice drawable. This sits next to the up-enabled
		// home button that onOptionsItemSelected handles.
		getSupportActionBar().setIcon(R.drawable.rice1);

		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Only the home (up) item has an action. Every other id falls through to default.
		switch (item.getItemId()) {

		case android.R.id.home:

			// Finishing the activity returns the user to whatever screen started it.
			finish();
			break;

		default:
			break;

		}
		// Returns true for every item, including unmatched ones, so all selections count as
		// handled here.
		return true;

	}

	/*
	 * This method is used to check Whether device supports bangla or not
	 * 
	 * Return type: int
	 */

	public int banglasupport() {
		// The result is always 0 or 1. It is 1 if either test below passes.
		int bnSupport = 0;
		Locale[] locales = Locale.getAvailableLocales();

		// Arrays.toString turns the locales into one string such as "[en_US, bn_BD]".
		// contains("bn") then matches "bn" anywhere in it, so "bn_BD" passes. The manufacturer
		// test ignores case, so "SAMSUNG" and "samsung" both set support without checking locales.
		if (Arrays.toString(locales).contains("bn")
				|| Build.MANUFACTURER.equalsIgnoreCase("samsung"))
			bnSupport = 1;

		return bnSupport;
	}

}
