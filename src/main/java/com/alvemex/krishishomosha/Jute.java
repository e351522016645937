/*
 * Shows a list of six cards, each pairing a Bengali label with two pictures, under a green action
 * bar whose title uses a bundled Bengali font; tapping a card opens JuteSolution for that card.
 * onCreate sets up the title, attaches a GoogleCardsAdapter filled with the integers 0 to 5 from
 * getItems, and registers the click listener. The adapter passes each integer through the same
 * modulo-six switch in setTextView and setImageView, so a card's label and pictures stay paired by
 * index. Decoded bitmaps are kept in an LruCache keyed by drawable resource id, and banglasupport
 * decides whether text is shown as written or routed through BengaliUnicodeString.
 */
package com.alvemex.krishishomosha;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.nhaarman.listviewanimations.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class Jute extends SherlockActivity {

	ListView listView;
	String text;
	Typeface titleTypeface;

	private GoogleCardsAdapter mGoogleCardsAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_googlecards);
		// actionbar title font set

		int actionBarTitleId = Resources.getSystem().getIdentifier("action_bar_title",
				"id", "android");
		// getIdentifier returns 0 when the platform has no action_bar_title id, so the title view
		// that ActionBarSherlock provides is looked up instead.
		if (actionBarTitleId == 0) {
			actionBarTitleId = R.id.abs__action_bar_title;
		}

		TextView mAppName = (TextView) findViewById(actionBarTitleId);
		mAppName.setTextSize(22);
		text = "পাঁট";
		titleTypeface = Typeface.createFromAsset(getAssets(),
				"solaimanlipinormal.ttf");

		// When banglasupport reports 1, the title is shown unchanged; otherwise it is first
		// converted with BengaliUnicodeString.getBengaliUTF1. Both branches apply the same font
		// and also set the activity title.
		if (banglasupport() == 1) {
			mAppName.setTypeface(titleTypeface);
			mAppName.setText(text);
			setTitle(text);
		} else {
			text = BengaliUnicodeString.getBengaliUTF1(text);
			mAppName.setTypeface(titleTypeface);
			mAppName.setText(text);
			setTitle(text);
		}

		listView = (ListView) findViewById(R.id.activity_googlecards_listview);
		mGoogleCardsAdapter = new GoogleCardsAdapter(Jute.this);

		listView.setAdapter(mGoogleCardsAdapter);
		// The six values 0 to 5 become the list items, one per card.
		mGoogleCardsAdapter.addAll(getItems());

		// Handling click event
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent inItem = new Intent(getApplicationContext(),
						JuteSolution.class);
				// The position goes out under the "tag" key. Since the items are 0 to 5 in order,
				// the position equals the card's item value.
				inItem.putExtra("tag", position);
				startActivity(inItem);
			}

		});

		// green background actionbar
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#A4C639")));
		// icon actionbar

		getSupportActionBar().setIcon(R.drawable.jute1);
		// up navigation
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// handles a click on the home icon
		case android.R.id.home:
			// app icon in action bar clicked; close this screen
			finish();
			break;
		default:
			break;
		}
		// Returns true for every item, so the menu event is consumed even when it is not the home
		// button.
		return true;
	}

	/**
	 * Builds the list 0 through 5. setTextView and setImageView both switch on value % 6, so
	 * changing the count means changing those switches too.
	 */
	private ArrayList<Integer> getItems() {
		ArrayList<Integer> items = new ArrayList<Integer>();
		for (int i = 0; i < 6; i++) {
			items.add(i);
		}
		return items;
	}

	// bangla support function

	public static int banglasupport() {
		// Returns 1 when the Arrays.toString text of all available locales contains "bn", or when
		// the manufacturer is Samsung (case ignored); otherwise it returns 0. The search runs on
		// the joined string, so "[en_US, bn_BD]" yields 1.
		int c = 0;
		Locale[] locales = Locale.getAvailableLocales();
		String avlocales = Arrays.toString(locales);
		boolean bengali = avlocales.contains("bn");
		if (!bengali && !Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
			return c;
		}
		c = 1;
		return c;
	}

	static class GoogleCardsAdapter extends ArrayAdapter<Integer> {

		/**
		 * Keys are drawable resource ids, and values are the decoded bitmaps, weighed in kilobytes
		 * by sizeOf.
		 */
		private LruCache<Integer, Bitmap> mMemoryCache;
		private Context mContext;
		Typeface cardTypeface;

		public GoogleCardsAdapter(Context context) {

			mContext = context;

			// Maximum memory available to this process, in kilobytes.
			final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

			// Capacity is an eighth of the max heap in kilobytes. For example, a 64 MB limit gives 8192.
			final int cacheSize = maxMemory / 8;

			// For a 200x150 ARGB_8888 bitmap, 800 row bytes × 150 rows = 120000 bytes, and / 1024
			// gives 117 KB charged against cacheSize. Because of integer division, a bitmap under
			// 1024 bytes is charged 0.
			mMemoryCache = new LruCache<Integer, Bitmap>(cacheSize) {

				@Override
				protected int sizeOf(Integer key, Bitmap bitmap) {
					// The cache size will be measured in kilobytes rather than
					// number of items.
					return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
				}
			};
		}

		/**
		 * Holds the card's views, found once at inflation and stored as the view's tag, so a
		 * recycled row skips the findViewById lookups.
		 */
		private static class ViewHolder {
			TextView textView;
			ImageView imageView;
			ImageView imageView2;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View v = convertView;
			ViewHolder holder;
			// A null convertView means there is no recycled row to reuse. Inflating with
			// attachToRoot false leaves adding the row to the ListView.
			if (v == null) {
				v = LayoutInflater.from(mContext).inflate(
						R.layout.activity_googlecards_card, parent, false);
				holder = new ViewHolder();
				holder.textView = (TextView) v
						.findViewById(R.id.activity_googlecards_card_textview);
				v.setTag(holder);

				holder.imageView = (ImageView) v
						.findViewById(R.id.activity_googlecards_card_imageview);

				holder.imageView2 = (ImageView) v
						.findViewById(R.id.activity_googlecards_card_imageview2);

			} else {
				holder = (ViewHolder) v.getTag();
			}

			holder.textView.setText("This is card "
					+ (getItem(position) + 1));
			// setTextView overwrites the placeholder text just set.
			setTextView(holder, position);

			setImageView(holder, position);
			return v;
		}

		private void setTextView(ViewHolder holder, int position) {
			String solution;
			// The item value modulo 6 picks the label. For example, item 4 gives case 4, the same
			// index setImageView uses for the pictures.
			switch (getItem(position) % 6) {
			case 0:
				solution = "চারা-মড়ক রোগ";
				break;
			case 1:
				solution = "ঢলে পড়া রোগ";
				break;
			case 2:
				solution = "শুকনো ক্ষত রোগ";
				break;
			case 3:
				solution = "শিকড় গিট রোগ";
				break;
			case 4:
				solution = "পাতার হলদে-সবুজ ছিট পড়া ও পাতার মোজাইক রোগ";
				break;
			case 5:
				solution = "পাতায় সাদা গুঁড়ো পড়া রোগ";
				break;
			
			default:
				solution = "চারা-মড়ক রোগ";
				break;
			}

			// A Typeface is loaded from assets on every bind and stored in cardTypeface.
			cardTypeface = Typeface.createFromAsset(
					mContext.getAssets(), "solaimanlipinormal.ttf");
			holder.textView.setTypeface(cardTypeface);

			// This is the same check as for the title: with 1 the text is set directly; otherwise
			// BengaliUnicodeString.getBengaliUTF receives the view and the text.
			if (banglasupport() == 1) {
				holder.textView.setText(solution);

			} else {
				BengaliUnicodeString.getBengaliUTF(mContext, solution, holder.textView);

			}
		}

		private void setImageView(ViewHolder holder, int position) {

			int resId, resId2;
			// Uses the same index as setTextView, so the two pictures match the label.
			switch (getItem(position) % 6) {
			case 0:
				resId = R.drawable.jute_seedling_blight1;
				resId2 = R.drawable.jute_seedling_blight2;
				break;
			case 1:
				resId = R.drawable.jute_wilt;
				resId2 = R.drawable.jute_wilt2;
				break;
			case 2:
				resId = R.drawable.jute_anthracnose;
				resId2 = R.drawable.jute_anthracnose2;
				break;
			case 3:
				resId = R.drawable.jute_rootknot;
				resId2 = R.drawable.jute_rootknot2;
				break;
			case 4:
				resId = R.drawable.jute_mosaic1;
				resId2 = R.drawable.jute_mosaic2;
				break;
			case 5:
				resId = R.drawable.jute_powderymildew1;
				resId2 = R.drawable.jute_powderymildew2;
				break;
			
			default:
				resId = R.drawable.tomato;
				resId2 = R.drawable.tomato1;
				break;
			}

			Bitmap bitmap = getBitmapFromMemCache(resId);
			Bitmap bitmap2 = getBitmapFromMemCache(resId2);

			// Both pictures are decoded and cached only when the first is absent from the cache.
			// Otherwise bitmap2 is whatever the cache lookup returned.
			if (bitmap == null) {
				bitmap = BitmapFactory.decodeResource(mContext.getResources(),
						resId);
				addBitmapToMemoryCache(resId, bitmap);

				bitmap2 = BitmapFactory.decodeResource(mContext.getResources(),
						resId2);
				addBitmapToMemoryCache(resId2, bitmap2);
			}
			holder.imageView.setImageBitmap(bitmap);
			holder.imageView2.setImageBitmap(bitmap2);
		}

		private void addBitmapToMemoryCache(int key, Bitmap bitmap) {
			// An entry already present under this key is kept rather than replaced.
			if (getBitmapFromMemCache(key) == null) {
				mMemoryCache.put(key, bitmap);
			}
		}

		private Bitmap getBitmapFromMemCache(int key) {
			// LruCache.get returns null for an absent key and marks a hit as most recently used.
			return mMemoryCache.get(key);
		}

	}// end of adapter

}
