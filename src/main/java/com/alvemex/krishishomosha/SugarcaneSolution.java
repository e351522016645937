/*
 * Shows the treatment advice for one sugarcane disease, chosen by the integer "tag" extra that
 * Sugarcane sends, with a heading, numbered steps and the card's two pictures. Tapping a picture opens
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

public class SugarcaneSolution extends SherlockActivity {

	/**
	 * Set by the switch and read by the click listeners only when a picture is tapped, after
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

		// getIdentifier returns 0 when the platform has no title view by this name, and the
		// ActionBarSherlock title view id is used instead.
		int actionBarTitleId = Resources.getSystem().getIdentifier(
				"action_bar_title", "id", "android");
		if (actionBarTitleId == 0) {
			actionBarTitleId = R.id.abs__action_bar_title;
		}
		TextView mAppName = (TextView) findViewById(actionBarTitleId);
		mAppName.setTextSize(22);
		tf = Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");
		text = "সমাধান";
		// Only when Sugarcane.banglasupport() is not 1 is the word reordered by getBengaliUTF1;
		// the title view uses tf in both cases.
		if (Sugarcane.banglasupport() != 1) {
			text = BengaliUnicodeString.getBengaliUTF1(text);
		}
		mAppName.setTypeface(tf);
		mAppName.setText(text);
		setTitle(text);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#A4C639")));

		header = (TextView) findViewById(R.id.textView1);
		solution = (TextView) findViewById(R.id.textView2);
		iv1 = (ImageView) findViewById(R.id.imageView1);
		iv2 = (ImageView) findViewById(R.id.imageView2);

		// The cases follow the cards of Sugarcane, so the heading and pictures match the tapped card.
		switch (getIntent().getIntExtra("tag", 0)) {
		// A missing "tag" extra gives 0 and shows the first card's advice.
		case 0:
			imageResId1 = R.drawable.sugarcane_red_rot1;
			imageResId2 = R.drawable.sugarcane_red_rot2;
			head = "লাল পচন রোগ";
			// The steps are joined with \n, so each numbered step sits on its own line.
			solu = "১. রোগমুক্ত খেত থেকে বীজখণ্ড (সেট) সংগ্রহ করা।"
					+ "\n২. রোপণের আগে সেট ছত্রাকনাশক মেশানো পানিতে ৩০ মিনিট ডুবিয়ে শোধন করা।"
					+ "\n৩. আক্রান্ত ঝাড় তুলে পুড়িয়ে ফেলা।"
					+ "\n৪. মুড়ি আঁখ চাষ না করা।";
			break;
		case 1:
			imageResId1 = R.drawable.sugarcane_smut1;
			imageResId2 = R.drawable.sugarcane_smut2;
			head = "কালিঝুলি রোগ";
			solu = "১. কালো চাবুকের মতো শীষ দেখা মাত্র থলেতে ঢেকে কেটে পুড়িয়ে ফেলা।"
					+ "\n২. রোগমুক্ত সেট ব্যবহার করা।"
					+ "\n৩. মুড়ি আঁখ চাষ না করা।";
			break;
		case 2:
			// Tag 2 is the highest case, so the three cards map to tags 0, 1 and 2.
			imageResId1 = R.drawable.sugarcane_wilt2;
			imageResId2 = R.drawable.sugarcane_wilt3;
			head = "উইল্ট রোগ";
			solu = "১. রোগমুক্ত সেট লাগানো।"
					+ "\n২. জমিতে পানি নিষ্কাশনের ব্যবস্থা রাখা।"
					+ "\n৩. শস্য পর্যায় অনুসরণ করা।";
			break;
		}

		// A tag outside 0 to 2 leaves both ids at 0, and head and solu null, when these lines run.
		iv1.setImageResource(imageResId1);
		iv2.setImageResource(imageResId2);
		// Each listener reads its id field at tap time, so FullImageView opens the picture the
		// switch chose.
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

		// With 1, the text is set as written in tf. Otherwise getBengaliUTF reorders each string
		// and applies the same font.
		if (Sugarcane.banglasupport() == 1) {
			header.setTypeface(tf);
			header.setText(head);
			solution.setTypeface(tf);
			solution.setText(solu);
		} else {
			BengaliUnicodeString.getBengaliUTF(this, head, header);
			BengaliUnicodeString.getBengaliUTF(this, solu, solution);
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The action bar icon uses the sugarcane drawable for this page.
		getSupportActionBar().setIcon(R.drawable.sugarcane1);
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
