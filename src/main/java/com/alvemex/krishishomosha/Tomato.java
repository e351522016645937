/*
 * Shows an action-bar screen with a list of eight cards, each carrying a Bengali title and two
 * images, and opens TomatoSolution with the tapped position when a card is selected. onCreate sets
 * the title in a bundled Bengali font, then fills GoogleCardsAdapter with the integers 0 to 7 from
 * getItems. The adapter maps each integer to a title and a pair of drawables, and keeps decoded
 * bitmaps in an LRU cache keyed by resource id. The static banglasupport check picks between
 * setting Bengali text directly and routing it through BengaliUnicodeString, both for the title
 * and for every card.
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

public class Tomato extends SherlockActivity {
	private GoogleCardsAdapter mGoogleCardsAdapter;
	ListView listView;
	Typeface tf1;
	String text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_googlecards);
		
		// Looks up the platform's own action-bar title view id at runtime; a result of 0 means the
		// framework has no such id, so the library's title view is used instead.
		int actionBarTitleId = Resources.getSystem().getIdentifier("action_bar_title", "id",
				"android");
		if (actionBarTitleId == 0) {
			// fall back to the ActionBarSherlock title view
			actionBarTitleId = R.id.abs__action_bar_title;
		}

		TextView mAppName = (TextView) findViewById(actionBarTitleId);
		mAppName.setTextSize(22);
		text = "টমেটো";
		
		// The same bundled font is applied on both branches; only the text differs, converted
		// first when banglasupport reports 0.
		tf1 = Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");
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
		
		
		
		
		listView = (ListView) findViewById(R.id.activity_googlecards_listview);

		mGoogleCardsAdapter = new GoogleCardsAdapter(this);
		listView.setAdapter(mGoogleCardsAdapter);
		// Items must be added after the adapter is attached; each integer becomes one card, so
		// position and item value match.
		mGoogleCardsAdapter.addAll(getItems());

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Because items are 0 to 7 in order, the position sent as "tag" also selects the
				// title and images shown on the tapped card.
				Intent i = new Intent(getApplicationContext(), TomatoSolution.class);
				// Sending the selected disease position to the solution screen
				i.putExtra("tag", position);
				startActivity(i);

			}
		});
		
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A4C639")));
		getSupportActionBar().setIcon(R.drawable.tomato1);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Always returns true, so every menu item counts as handled; only the home button does
	 * anything, closing this screen.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}

		return true;
	}

	private ArrayList<Integer> getItems() {
		ArrayList<Integer> items = new ArrayList<Integer>();
		// Produces exactly eight items, one per case in setTextView and setImageView.
		for (int i = 0; i < 8; i++) {
			items.add(i);
		}
		return items;
	}

	static class GoogleCardsAdapter extends ArrayAdapter<Integer> {
		Typeface tf;
		private Context mContext;
		private LruCache<Integer, Bitmap> mMemoryCache;

		public GoogleCardsAdapter(final Context context) {
			mContext = context;

			// Maximum heap size of this VM, in kilobytes
			final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
			// Cache size in kilobytes, an eighth of the heap
			final int cacheSize = maxMemory / 8;

			// Capacity and sizeOf are both in kilobytes; a 65536 KB heap gives an 8192 KB cache,
			// and a 400×300 bitmap with 1600 row bytes counts as 1600 × 300 / 1024 = 468 KB.
			mMemoryCache = new LruCache<Integer, Bitmap>(cacheSize) {

				@Override
				protected int sizeOf(final Integer key, final Bitmap bitmap) {
					return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
				}
			};
		}

		@Override
		public View getView(final int position, final View convertView,
				final ViewGroup parent) {
			View rowView = convertView;

			ViewHolder viewHolder;
			// Inflates and looks up child views only for a new row; recycled rows reuse the holder
			// stored in the tag.
			if (rowView == null) {
				rowView = LayoutInflater.from(mContext).inflate(
						R.layout.activity_googlecards_card, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.textView = (TextView) rowView
						.findViewById(R.id.activity_googlecards_card_textview);
				rowView.setTag(viewHolder);
				viewHolder.imageView = (ImageView) rowView
						.findViewById(R.id.activity_googlecards_card_imageview);
				viewHolder.imageView2 = (ImageView) rowView
						.findViewById(R.id.activity_googlecards_card_imageview2);
			} else {
				viewHolder = (ViewHolder) rowView.getTag();
			}

			viewHolder.textView.setText("This is card " + (getItem(position) + 1));
			// Runs after the placeholder text, so the Bengali title replaces it.
			setTextView(viewHolder,position);
			setImageView(viewHolder, position);

			return rowView;
		}
		
		private void setTextView(ViewHolder viewHolder, final int position){
			String text ;
			// The default branch is reached only when the remainder falls outside 0 to 7, as with
			// a negative item.
			switch ((getItem(position) % 8)) {
			case 0:
				text = "চারা ধ্বসা রোগ";
				break;
			case 1:
				text = "ঢলে পড়া বা নেতানো রোগ";
				break;
			case 2:
				text = "মোজেইক রোগ";
				break;
			case 3:
				text = "আগাম ধ্বসা রোগ";
				break;
			case 4:
				text = "নাবি ধ্বসা রোগ";
				break;
			case 5:
				text = "শিকড় পচা রোগ";
				break;
			case 6:
				text = "পাতা কোঁকড়ানো রোগ";
				break;
			case 7:
				text = "পাতার দাগ পড়া রোগ";
				break;
			default:
				text = "পাতার দাগ পড়া রোগ";
				break;
			}
			
			tf = Typeface.createFromAsset(mContext.getAssets(), "solaimanlipinormal.ttf");
			viewHolder.textView.setTypeface(tf);
			// When banglasupport returns 0, the text goes to BengaliUnicodeString together with
			// the view instead of being set here.
			if (banglasupport() == 1) {
				viewHolder.textView.setText(text);
			} else {
				BengaliUnicodeString.getBengaliUTF(mContext, text, viewHolder.textView);
			}
		}

		/**
		 * Picks two drawables for the card, then takes bitmaps from the cache, decoding and
		 * caching both when the first one is missing.
		 */
		private void setImageView(ViewHolder viewHolder, final int position) {
			
			int res,res2;
			
			switch ((getItem(position) % 8)) {
			case 0:
				res= R.drawable.tomato_dampingoff1;
				res2 = R.drawable.tomato_dampingoff2;
				break;
			case 1:
				res = R.drawable.tomato_wilt1;
				res2 = R.drawable.tomato_wilt2;
				break;
			case 2:
				res = R.drawable.tomato_mosaic1;
				res2 = R.drawable.tomato_mosaic2;
				break;
			case 3:
				res = R.drawable.tomato_early_blight1;
				res2 = R.drawable.tomato_earlyblight3;
				break;
			case 4:
				res = R.drawable.tomato_late_blight2;
				res2 = R.drawable.tomato_late_blight3;
				break;
			case 5:
				res = R.drawable.tomato_rootrot1;
				res2 = R.drawable.tomato_rootrot2;
				break;
			case 6:
				res = R.drawable.tomato_leafcurl1;
				res2 = R.drawable.tomato_leafcurl2;
				break;
			case 7:
				res = R.drawable.tomato_leaf_spot1;
				res2 = R.drawable.tomato_leaf_spot2; 
				break;
			default:
				res = R.drawable.tomato;
				res2 = R.drawable.tomato1; 
				break;
			}
			
			Bitmap bitmap = getBitmapFromMemCache(res);
			Bitmap bitmap2 = getBitmapFromMemCache(res2);

			if (bitmap == null) {
				bitmap = BitmapFactory.decodeResource(mContext.getResources(),
						res);
				addBitmapToMemoryCache(res, bitmap);
				
				bitmap2 = BitmapFactory.decodeResource(mContext.getResources(),
						res2);
				addBitmapToMemoryCache(res2, bitmap2);

			}

			viewHolder.imageView.setImageBitmap(bitmap);
			viewHolder.imageView2.setImageBitmap(bitmap2);
		}

		/**
		 * Keeps the first bitmap stored for a resource id, so decoding the same resource again
		 * does not replace the cached entry.
		 */
		private void addBitmapToMemoryCache(final int resId,
				final Bitmap bitmap) {
			if (getBitmapFromMemCache(resId) == null) {
				mMemoryCache.put(resId, bitmap);
			}
		}

		private Bitmap getBitmapFromMemCache(final int resId) {
			return mMemoryCache.get(resId);
		}

		private static class ViewHolder {
			TextView textView;
			ImageView imageView;
			ImageView imageView2;
		}
	}

	
	/**
	 * Returns 1 when "bn" appears anywhere in the joined text of all available locales, or when
	 * the device manufacturer matches a fixed name ignoring case; otherwise 0.
	 */
	public static int banglasupport() {
		int i = 0;
		Locale[] localesAll = Locale.getAvailableLocales();
		String storeLocal = Arrays.toString(localesAll);
		if (storeLocal.contains("bn") || Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
			i = 1;
		}
		return i;
	}

}
