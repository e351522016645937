/*
 * Shows the treatment advice for one jute disease, chosen by the integer "tag" extra that
 * Jute sends, with a heading, numbered steps and the card's two pictures. Tapping a picture opens
 * FullImageView with that picture's drawable id. The home button closes the screen.
 */
package com.alvemex.krishishomosha;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class JuteSolution extends SherlockActivity {

	/**
	 * Both ids are set by the switch and read again by the click listeners, which run after
	 * onCreate has returned.
	 */
	int imageResId1, imageResId2;
	ImageView iv1, iv2;
	String head, solu, text;
	TextView header, solution;
	Typeface tf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_solution);

		// getIdentifier returns 0 when the platform has no action bar title view of that name, and
		// ActionBarSherlock's own title view id is then used in its place.
		int actionBarTitleId = Resources.getSystem().getIdentifier(
				"action_bar_title", "id", "android");
		if (actionBarTitleId == 0) {
			actionBarTitleId = R.id.abs__action_bar_title;
		}
		TextView mAppName = (TextView) findViewById(actionBarTitleId);
		// The title view is sized and given the bundled font directly, so the title is drawn with
		// that font whichever branch below runs.
		mAppName.setTextSize(22);
		tf = Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");
		text = "সমাধান";
		// Only when Jute.banglasupport() is not 1 is the word put into the font's drawing order by
		// getBengaliUTF1.
		if (Jute.banglasupport() != 1) {
			text = BengaliUnicodeString.getBengaliUTF1(text);
		}
		mAppName.setTypeface(tf);
		mAppName.setText(text);
		// setTitle gets the same text, so the activity title matches what the title view shows.
		setTitle(text);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#A4C639")));

		header = (TextView) findViewById(R.id.textView1);
		solution = (TextView) findViewById(R.id.textView2);
		iv1 = (ImageView) findViewById(R.id.imageView1);
		iv2 = (ImageView) findViewById(R.id.imageView2);

		// The cases follow the cards of Jute, so the heading and pictures match the tapped card.
		switch (getIntent().getIntExtra("tag", 0)) {
		// A missing "tag" extra defaults to 0, so the first card's advice is shown.
		case 0:
			imageResId1 = R.drawable.jute_seedling_blight1;
			imageResId2 = R.drawable.jute_seedling_blight2;
			head = "চারা-মড়ক রোগ";
			// Steps are joined with \n, so each numbered step starts its own line in the solution
			// view.
			solu = "১. বপনের আগে প্রতি কেজি বীজ ২-৩ গ্রাম ছত্রাকনাশক দিয়ে শোধন করা।"
					+ "\n২. জমিতে পানি জমতে না দেওয়া।"
					+ "\n৩. আক্রান্ত চারা তুলে পুড়িয়ে ফেলা।"
					+ "\n৪. একই জমিতে বারবার পাট চাষ না করা।";
			break;
		case 1:
			imageResId1 = R.drawable.jute_wilt;
			imageResId2 = R.drawable.jute_wilt2;
			head = "ঢলে পড়া রোগ";
			solu = "১. রোগমুক্ত জমি থেকে বীজ সংগ্রহ করা।"
					+ "\n২. জমি থেকে পানি নিষ্কাশনের ব্যবস্থা রাখা।"
					+ "\n৩. ঢলে পড়া গাছ শিকড়সহ তুলে নষ্ট করা।"
					+ "\n৪. জমিতে শস্য পর্যায় অনুসরণ করা।";
			break;
		case 2:
			imageResId1 = R.drawable.jute_anthracnose;
			imageResId2 = R.drawable.jute_anthracnose2;
			head = "শুকনো ক্ষত রোগ";
			solu = "১. সুস্থ বীজ ব্যবহার করা ও বীজ শোধন করা।"
					+ "\n২. আক্রান্ত গাছ ও আগাছা সরিয়ে ফেলা।"
					+ "\n৩. রোগ দেখা দিলে অনুমোদিত ছত্রাকনাশক ১০ দিন পর পর ২-৩ বার স্প্রে করা।";
			break;
		case 3:
			imageResId1 = R.drawable.jute_rootknot;
			imageResId2 = R.drawable.jute_rootknot2;
			head = "শিকড় গিট রোগ";
			solu = "১. জমি গভীরভাবে চাষ করে রোদে শুকানো।"
					+ "\n২. শস্য পর্যায়ে ধান বা সরিষা চাষ করা।"
					+ "\n৩. জমিতে পচা গোবর ও জৈব সার বেশি করে দেওয়া।";
			break;
		case 4:
			imageResId1 = R.drawable.jute_mosaic1;
			imageResId2 = R.drawable.jute_mosaic2;
			head = "পাতার হলদে-সবুজ ছিট পড়া ও পাতার মোজাইক রোগ";
			solu = "১. আক্রান্ত গাছ দেখা মাত্র তুলে ফেলা।"
					+ "\n২. সাদা মাছি দমনে অনুমোদিত কীটনাশক স্প্রে করা।"
					+ "\n৩. রোগমুক্ত গাছ থেকে বীজ সংগ্রহ করা।";
			break;
		case 5:
			imageResId1 = R.drawable.jute_powderymildew1;
			imageResId2 = R.drawable.jute_powderymildew2;
			head = "পাতায় সাদা গুঁড়ো পড়া রোগ";
			solu = "১. রোগ দেখা দিলে প্রতি লিটার পানিতে ২ গ্রাম সালফার জাতীয় ছত্রাকনাশক মিশিয়ে স্প্রে করা।"
					+ "\n২. আক্রান্ত পাতা তুলে নষ্ট করা।"
					+ "\n৩. সুষম মাত্রায় সার প্রয়োগ করা।";
			break;
		}

		// A tag outside 0 to 5 matches no case: both ids stay 0, and head and solu stay null.
		iv1.setImageResource(imageResId1);
		iv2.setImageResource(imageResId2);
		// The listener reads imageResId1 at tap time, so FullImageView gets the id the switch
		// chose.
		iv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(getApplicationContext(), FullImageView.class);
				in.putExtra("image", imageResId1);
				startActivity(in);
			}
		});
		iv2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(getApplicationContext(), FullImageView.class);
				in.putExtra("image", imageResId2);
				startActivity(in);
			}
		});

		// When banglasupport() returns 1, the strings are shown as written in tf. Otherwise
		// getBengaliUTF reorders each one and applies the same font, so both branches draw in the
		// bundled font.
		if (Jute.banglasupport() == 1) {
			header.setTypeface(tf);
			header.setText(head);
			solution.setTypeface(tf);
			solution.setText(solu);
		} else {
			BengaliUnicodeString.getBengaliUTF(this, head, header);
			BengaliUnicodeString.getBengaliUTF(this, solu, solution);
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The action bar icon uses the jute drawable for this page.
		getSupportActionBar().setIcon(R.drawable.jute1);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item returns true; only home is acted on, by finishing the screen.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		return true;
	}
}
