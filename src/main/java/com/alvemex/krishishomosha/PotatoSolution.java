/*
 * Shows the treatment advice for one potato disease, chosen by the integer "tag" extra that
 * Potato sends, with a heading, numbered steps and the card's two pictures. Tapping a picture opens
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

public class PotatoSolution extends SherlockActivity {

	/**
	 * Both ids are filled by the switch and read again by the two click listeners when a picture
	 * is tapped, after onCreate has finished.
	 */
	int imageResId1, imageResId2;
	ImageView iv1, iv2;
	String head, solu, text;
	TextView header, solution;
	Typeface tf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_solution);

		// The platform's own action bar title id is looked up by name. getIdentifier gives 0 where
		// none exists, and the ActionBarSherlock title view id is used instead.
		int actionBarTitleId = Resources.getSystem().getIdentifier(
				"action_bar_title", "id", "android");
		if (actionBarTitleId == 0) {
			actionBarTitleId = R.id.abs__action_bar_title;
		}
		TextView mAppName = (TextView) findViewById(actionBarTitleId);
		mAppName.setTextSize(22);
		// One Typeface is created from the asset and kept in tf, so the title, heading and steps
		// all share it.
		tf = Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");
		text = "সমাধান";
		// The word is reordered with getBengaliUTF1 only when Potato.banglasupport() is not 1; in
		// both cases it is drawn in tf.
		if (Potato.banglasupport() != 1) {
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

		// The cases follow the cards of Potato, so the heading and pictures match the tapped card.
		switch (getIntent().getIntExtra("tag", 0)) {
		// Without a "tag" extra, getIntExtra returns 0 and the first card's advice is shown.
		case 0:
			imageResId1 = R.drawable.potato_late_blight1;
			imageResId2 = R.drawable.potato_late_blight2;
			head = "আলুর মড়ক/নাবী ধ্বসা রোগ";
			// Steps are joined with \n, so each numbered step begins a new line in the solution
			// view.
			solu = "১. রোগমুক্ত বীজ আলু ব্যবহার করা।"
					+ "\n২. কুয়াশাচ্ছন্ন আবহাওয়ায় ৭ দিন পর পর ম্যানকোজেব জাতীয় ছত্রাকনাশক প্রতি লিটার পানিতে ২ গ্রাম হারে স্প্রে করা।"
					+ "\n৩. রোগ দেখা দিলে জমিতে সেচ বন্ধ রাখা।"
					+ "\n৪. আক্রান্ত গাছ তুলে পুড়িয়ে ফেলা।";
			break;
		case 1:
			imageResId1 = R.drawable.potato_early_blight1;
			imageResId2 = R.drawable.potato_early_blight2;
			head = "আলুর গাদাম ধ্বসা বা পাতার দাগ রোগ";
			solu = "১. সুষম মাত্রায় সার বিশেষ করে পটাশ সার প্রয়োগ করা।"
					+ "\n২. রোগ দেখা দিলে ১০ দিন পর পর ম্যানকোজেব জাতীয় ছত্রাকনাশক স্প্রে করা।"
					+ "\n৩. ফসল তোলার পর গাছের অবশিষ্টাংশ পুড়িয়ে ফেলা।";
			break;
		case 2:
			imageResId1 = R.drawable.potato_verticilliumwilt1;
			imageResId2 = R.drawable.potato_verticilliumwilt2;
			head = "আলুর ভার্টিসিলিয়াম উইল্ট রোগ";
			solu = "১. রোগমুক্ত বীজ আলু লাগানো।"
					+ "\n২. একই জমিতে বারবার আলু, টমেটো ও বেগুন চাষ না করা।"
					+ "\n৩. আক্রান্ত গাছ তুলে নষ্ট করা।";
			break;
		case 3:
			imageResId1 = R.drawable.potato_black_scurf1;
			imageResId2 = R.drawable.potato_black_scurf2;
			head = "আলুর স্টেম ক্যাঙ্কার স্কার্ফ রোগ";
			solu = "১. বীজ আলু লাগানোর আগে অনুমোদিত ছত্রাকনাশক দিয়ে শোধন করা।"
					+ "\n২. খুব ঠান্ডা ও ভেজা মাটিতে আলু না লাগানো।"
					+ "\n৩. শস্য পর্যায় অনুসরণ করা।";
			break;
		case 4:
			imageResId1 = R.drawable.potato_fusariumdryrot1;
			imageResId2 = R.drawable.potato_fusariumdryrot2;
			head = "আলুর কান্ড পচা রোগ";
			solu = "১. আক্রান্ত গাছ মাটিসহ তুলে ফেলা।"
					+ "\n২. গাছের গোড়ায় পানি জমতে না দেওয়া।"
					+ "\n৩. জমিতে আগের ফসলের অবশিষ্টাংশ না রাখা।";
			break;
		case 5:
			imageResId1 = R.drawable.potato_brownrot1;
			imageResId2 = R.drawable.potato_brownrot2;
			head = "আলুর ঢলে পড়া এবং বাদামি পচন রোগ";
			solu = "১. রোগমুক্ত এলাকা থেকে বীজ আলু সংগ্রহ করা।"
					+ "\n২. আক্রান্ত গাছ আলুসহ তুলে নষ্ট করা।"
					+ "\n৩. জমিতে ২-৩ বছর আলু চাষ না করে অন্য ফসল করা।";
			break;
		case 6:
			imageResId1 = R.drawable.potato_leaf_rollvirus1;
			imageResId2 = R.drawable.potato_leaf_rollvirus2;
			head = "আলুর পাতা মোড়ানো ভাইরাস রোগ";
			solu = "১. ভাইরাসমুক্ত বীজ আলু ব্যবহার করা।"
					+ "\n২. জাবপোকা দমনে অনুমোদিত কীটনাশক স্প্রে করা।"
					+ "\n৩. আক্রান্ত গাছ আলুসহ তুলে ফেলা।";
			break;
		case 7:
			imageResId1 = R.drawable.potato_latent_mild_mosaics1;
			imageResId2 = R.drawable.potato_latent_mild_mosaics2;
			head = "আলুর মৃদু মোজাইক রোগ";
			solu = "১. রোগমুক্ত বীজ আলু লাগানো।"
					+ "\n২. আক্রান্ত গাছ দেখা মাত্র তুলে ফেলা।"
					+ "\n৩. জাবপোকা দমন করা।";
			break;
		case 8:
			imageResId1 = R.drawable.potato_common_scab1;
			imageResId2 = R.drawable.potato_common_scab2;
			head = "আলুর কমন স্কেব রোগ";
			solu = "১. আলু গঠনের সময় সেচ দিয়ে মাটি ভেজা রাখা।"
					+ "\n২. ক্ষারীয় মাটিতে চুন প্রয়োগ না করা।"
					+ "\n৩. বীজ আলু শোধন করে লাগানো।";
			break;
		case 9:
			imageResId1 = R.drawable.potato_blackheart1;
			imageResId2 = R.drawable.potato_blackheart2;
			head = "আলুর ভিতরের কালো দাগ";
			solu = "১. গুদামে আলু রাখার সময় বাতাস চলাচলের ব্যবস্থা রাখা।"
					+ "\n২. অতিরিক্ত গরম বা ঠান্ডায় আলু না রাখা।"
					+ "\n৩. আলুর স্তূপ খুব উঁচু না করা।";
			break;
		// Tag 10 is the eleventh and highest case handled here.
		case 10:
			imageResId1 = R.drawable.potato_hollow_heart1;
			imageResId2 = R.drawable.potato_hollow_heart2;
			head = "আলুর অন্তর ফাঁপা রোগ";
			solu = "১. নিয়মিত ও পরিমিত সেচ দেওয়া।"
					+ "\n২. নাইট্রোজেন সার অতিরিক্ত না দেওয়া।"
					+ "\n৩. গাছ খুব ফাঁকা করে না লাগানো।";
			break;
		}

		// Any tag outside 0 to 10 reaches this point with both ids still 0, and head and solu
		// still null.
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
		// getBengaliUTF reorders each one and sets the same font, so the text is drawn in the
		// bundled font either way.
		if (Potato.banglasupport() == 1) {
			header.setTypeface(tf);
			header.setText(head);
			solution.setTypeface(tf);
			solution.setText(solu);
		} else {
			BengaliUnicodeString.getBengaliUTF(this, head, header);
			BengaliUnicodeString.getBengaliUTF(this, solu, solution);
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The action bar icon uses the potato drawable for this page.
		getSupportActionBar().setIcon(R.drawable.potato);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item returns true, but only home acts, finishing this screen so the one that
		// opened it shows again.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		return true;
	}
}
