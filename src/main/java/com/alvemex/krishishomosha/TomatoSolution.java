/*
 * Shows the treatment advice for one tomato disease, chosen by the integer "tag" extra that
 * Tomato sends, with a heading, numbered steps and the card's two pictures. Tapping a picture opens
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

public class TomatoSolution extends SherlockActivity {

	/**
	 * The two drawable ids chosen by the switch; the click listeners read them when a picture is
	 * tapped, after onCreate has returned.
	 */
	int imageResId1, imageResId2;
	ImageView iv1, iv2;
	String head, solu, text;
	TextView header, solution;
	Typeface tf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_solution);

		// The platform's action bar title view is looked up by name. getIdentifier returns 0 when
		// none exists, and ActionBarSherlock's title view id is used instead.
		int actionBarTitleId = Resources.getSystem().getIdentifier(
				"action_bar_title", "id", "android");
		if (actionBarTitleId == 0) {
			actionBarTitleId = R.id.abs__action_bar_title;
		}
		TextView mAppName = (TextView) findViewById(actionBarTitleId);
		mAppName.setTextSize(22);
		// One Typeface from the asset is kept in tf and shared by the title, heading and steps.
		tf = Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");
		text = "সমাধান";
		// The word is reordered with getBengaliUTF1 only when Tomato.banglasupport() is not 1;
		// either way it is drawn in tf.
		if (Tomato.banglasupport() != 1) {
			text = BengaliUnicodeString.getBengaliUTF1(text);
		}
		mAppName.setTypeface(tf);
		mAppName.setText(text);
		// setTitle gets the same text, so the activity title matches the title view.
		setTitle(text);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#A4C639")));

		header = (TextView) findViewById(R.id.textView1);
		solution = (TextView) findViewById(R.id.textView2);
		iv1 = (ImageView) findViewById(R.id.imageView1);
		iv2 = (ImageView) findViewById(R.id.imageView2);

		// The cases follow the cards of Tomato, so the heading and pictures match the tapped card.
		switch (getIntent().getIntExtra("tag", 0)) {
		// Without a "tag" extra, getIntExtra returns 0 and the first card's advice is shown.
		case 0:
			imageResId1 = R.drawable.tomato_dampingoff1;
			imageResId2 = R.drawable.tomato_dampingoff2;
			head = "চারা ধ্বসা রোগ";
			// Steps are joined with \n, so each numbered step starts a new line in the solution
			// view.
			solu = "১. উঁচু বীজতলা করা ও বীজতলার মাটি শোধন করা।"
					+ "\n২. বপনের আগে ছত্রাকনাশক দিয়ে বীজ শোধন করা।"
					+ "\n৩. বীজতলায় পানি জমতে না দেওয়া।";
			break;
		case 1:
			imageResId1 = R.drawable.tomato_wilt1;
			imageResId2 = R.drawable.tomato_wilt2;
			head = "ঢলে পড়া বা নেতানো রোগ";
			solu = "১. আক্রান্ত গাছ তুলে পুড়িয়ে ফেলা।"
					+ "\n২. একই জমিতে বারবার টমেটো, বেগুন ও আলু চাষ না করা।"
					+ "\n৩. রোগ প্রতিরোধী জাতের চাষ করা।";
			break;
		case 2:
			imageResId1 = R.drawable.tomato_mosaic1;
			imageResId2 = R.drawable.tomato_mosaic2;
			head = "মোজেইক রোগ";
			solu = "১. আক্রান্ত গাছ তুলে ফেলা।"
					+ "\n২. কাজের আগে হাত সাবান দিয়ে ধুয়ে নেওয়া।"
					+ "\n৩. জাবপোকা দমনে কীটনাশক স্প্রে করা।";
			break;
		case 3:
			imageResId1 = R.drawable.tomato_early_blight1;
			imageResId2 = R.drawable.tomato_earlyblight3;
			head = "আগাম ধ্বসা রোগ";
			solu = "১. আক্রান্ত পাতা তুলে নষ্ট করা।"
					+ "\n২. রোগ দেখা দিলে ম্যানকোজেব জাতীয় ছত্রাকনাশক ১০ দিন পর পর স্প্রে করা।"
					+ "\n৩. সুষম সার প্রয়োগ করা।";
			break;
		case 4:
			imageResId1 = R.drawable.tomato_late_blight2;
			imageResId2 = R.drawable.tomato_late_blight3;
			head = "নাবি ধ্বসা রোগ";
			solu = "১. রোগমুক্ত চারা ব্যবহার করা।"
					+ "\n২. কুয়াশাচ্ছন্ন আবহাওয়ায় ৭ দিন পর পর ছত্রাকনাশক স্প্রে করা।"
					+ "\n৩. আক্রান্ত গাছ তুলে পুড়িয়ে ফেলা।";
			break;
		case 5:
			imageResId1 = R.drawable.tomato_rootrot1;
			imageResId2 = R.drawable.tomato_rootrot2;
			head = "শিকড় পচা রোগ";
			solu = "১. জমিতে পানি নিষ্কাশনের ব্যবস্থা রাখা।"
					+ "\n২. আক্রান্ত গাছ তুলে ফেলা।"
					+ "\n৩. গাছের গোড়ায় ছত্রাকনাশক মেশানো পানি দেওয়া।";
			break;
		case 6:
			imageResId1 = R.drawable.tomato_leafcurl1;
			imageResId2 = R.drawable.tomato_leafcurl2;
			head = "পাতা কোঁকড়ানো রোগ";
			solu = "১. সাদা মাছি দমনে অনুমোদিত কীটনাশক স্প্রে করা।"
					+ "\n২. আক্রান্ত গাছ তুলে নষ্ট করা।"
					+ "\n৩. জমি ও আশেপাশের আগাছা পরিষ্কার রাখা।";
			break;
		// Tag 7 is the eighth and highest case handled here.
		case 7:
			imageResId1 = R.drawable.tomato_leaf_spot1;
			imageResId2 = R.drawable.tomato_leaf_spot2;
			head = "পাতার দাগ পড়া রোগ";
			solu = "১. আক্রান্ত পাতা তুলে ফেলা।"
					+ "\n২. রোগ দেখা দিলে ছত্রাকনাশক ১০ দিন পর পর স্প্রে করা।"
					+ "\n৩. গাছে উপর থেকে পানি না দেওয়া।";
			break;
		}

		// A tag outside 0 to 7 reaches this point with both ids still 0, and head and solu still
		// null.
		iv1.setImageResource(imageResId1);
		iv2.setImageResource(imageResId2);
		// imageResId1 is read when the picture is tapped, so FullImageView receives the id the
		// switch set.
		iv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(getApplicationContext(), FullImageView.class);
				in.putExtra("image", imageResId1);
				startActivity(in);
			}
		});
		// The second picture opens FullImageView the same way, with imageResId2.
		iv2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(getApplicationContext(), FullImageView.class);
				in.putExtra("image", imageResId2);
				startActivity(in);
			}
		});

		// When banglasupport() gives 1, the strings are set as written in tf. Otherwise
		// getBengaliUTF reorders each one and sets the same font, so the bundled font is used in
		// both branches.
		if (Tomato.banglasupport() == 1) {
			header.setTypeface(tf);
			header.setText(head);
			solution.setTypeface(tf);
			solution.setText(solu);
		} else {
			BengaliUnicodeString.getBengaliUTF(this, head, header);
			BengaliUnicodeString.getBengaliUTF(this, solu, solution);
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The action bar icon uses the tomato drawable for this page.
		getSupportActionBar().setIcon(R.drawable.tomato1);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item returns true, but only home acts, finishing the screen.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		return true;
	}
}
