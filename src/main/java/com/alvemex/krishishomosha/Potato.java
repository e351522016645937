/*
 * Lists eleven potato diseases as cards, each with a Bangla name and two images, and opens
 * PotatoSolution for the tapped card. onCreate sets the action bar title in the bundled Bangla
 * font, fills GoogleCardsAdapter with the integers 0 to 10, and forwards the tapped position. The
 * adapter maps each integer to a disease name and a pair of drawable ids through parallel switch
 * statements. It decodes images on demand and keeps them in an LRU cache sized from the heap. The
 * static banglasupport() decides whether card text is set directly or passed through
 * BengaliUnicodeString.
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

public class Potato extends SherlockActivity {

	String text;
	Typeface tf1;

	private GoogleCardsAdapter mGoogleCardsAdapter;

	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_googlecards);

		// getIdentifier returns 0 when the platform lacks this id, so the ActionBarSherlock title
		// view is used instead.
		int actionBarTitleId = Resources.getSystem().getIdentifier(
				"action_bar_title", "id", "android");
		if (actionBarTitleId == 0) {
			actionBarTitleId = R.id.abs__action_bar_title;
		}
		TextView mAppName = (TextView) findViewById(actionBarTitleId);
		mAppName.setTextSize(22);

		text = "আলু";
		tf1 = Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");
		if (banglasupport() == 1) {
			// if device support Bangla font
			mAppName.setTypeface(tf1);
			mAppName.setText(text);
			this.setTitle(text);
		} else {
			// Converts the title text for devices that fail the Bangla check; the bundled font is
			// applied in both branches.
			text = BengaliUnicodeString.getBengaliUTF1(text); // to support
																// Bangla font
			mAppName.setTypeface(tf1);
			mAppName.setText(text);
			this.setTitle(text);
		}

		listView = (ListView) findViewById(R.id.activity_googlecards_listview);

		mGoogleCardsAdapter = new GoogleCardsAdapter(this);
		listView.setAdapter(mGoogleCardsAdapter);

		// The items are the card indices 0 to 10, and their order is the list order.
		mGoogleCardsAdapter.addAll(getItems());

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Intent in = new Intent(getApplicationContext(),
						PotatoSolution.class);
				// position is the row index, 0 to 10, and follows the disease order in
				// setTextView, so PotatoSolution receives which disease was tapped.
				in.putExtra("tag", position);
				startActivity(in);
			}

		});

		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A4C639")));
		getSupportActionBar().setIcon(R.drawable.potato);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Closes this screen for the up arrow enabled in onCreate. true is returned for every
			// item, so none reaches the superclass.
			finish();
			break;
		default:
			break;
		}
		return true;
	}

	private ArrayList<Integer> getItems() {
		ArrayList<Integer> items = new ArrayList<Integer>();
		// Eleven entries, one for each numbered case in setTextView and setImageView.
		for (int i = 0; i < 11; i++) {
			items.add(i);
		}
		return items;
	}

	/**
	 * Static, so it holds no reference to the activity; the context it needs comes in through the
	 * constructor.
	 */
	static class GoogleCardsAdapter extends ArrayAdapter<Integer> {

		Typeface tf;

		private static class ViewHolder {
			TextView textView;
			ImageView imageView;
			ImageView imageView2;
		}

		private Context mContext;
		private LruCache<Integer, Bitmap> mMemoryCache;

		public GoogleCardsAdapter(final Context context) {
			mContext = context;

			// The cache budget is one eighth of the heap limit, in kilobytes. With a 64 MB limit,
			// maxMemory is 65536 and cacheSize is 8192.
			final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
			final int cacheSize = maxMemory / 8;
			mMemoryCache = new LruCache<Integer, Bitmap>(cacheSize) {
				@Override
				protected int sizeOf(final Integer key, final Bitmap bitmap) {
					// Charges each bitmap by its pixel data in kilobytes, the same unit as
					// cacheSize. A bitmap 400 rows high with 1600 bytes per row weighs 625.
					return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
				}
			};
		}

		@Override
		public View getView(final int position, View convertView,
				final ViewGroup parent) {
			final View resultView;

			ViewHolder viewHolder;

			// A fresh row inflates the card layout and stores a ViewHolder as its tag; a recycled
			// row reuses that holder, so the findViewById calls run once per view.
			if (convertView == null) {
				resultView = LayoutInflater.from(mContext).inflate(
						R.layout.activity_googlecards_card, parent, false);

				viewHolder = new ViewHolder();
				viewHolder.textView = (TextView) resultView
						.findViewById(R.id.activity_googlecards_card_textview);
				resultView.setTag(viewHolder);

				viewHolder.imageView = (ImageView) resultView
						.findViewById(R.id.activity_googlecards_card_imageview);
				viewHolder.imageView2 = (ImageView) resultView
						.findViewById(R.id.activity_googlecards_card_imageview2);
			} else {
				resultView = convertView;
				viewHolder = (ViewHolder) resultView.getTag();
			}

			viewHolder.textView.setText("This is card "
					+ (getItem(position) + 1));

			setTextView(viewHolder, position);
			setImageView(viewHolder, position);

			return resultView;
		}

		private void setTextView(final ViewHolder viewHolder, final int position) {
			String Text;
			// Modulo 11 keeps the index within the cases 0 to 10 used by the eleven items.
			switch (getItem(position) % 11) {
			case 0:
				Text = "আলুর মড়ক/নাবী ধ্বসা রোগ";
				break;
			case 1:
				Text = "আলুর গাদাম ধ্বসা বা পাতার দাগ রোগ";
				break;
			case 2:
				Text = "আলুর ভার্টিসিলিয়াম উইল্ট রোগ";
				break;
			case 3:
				Text = "আলুর স্টেম ক্যাঙ্কার স্কার্ফ রোগ";
				break;
			case 4:
				Text = "আলুর কান্ড পচা রোগ";
				break;
			case 5:
				Text = "আলুর ঢলে পড়া এবং বাদামি পচন রোগ";
				break;
			case 6:
				Text = "আলুর পাতা মোড়ানো ভাইরাস রোগ";
				break;
			case 7:
				Text = "আলুর মৃদু মোজাইক রোগ";
				break;
			case 8:
				Text = "আলুর কমন স্কেব রোগ";
				break;
			case 9:
				Text = "আলুর ভিতরের কালো দাগ";
				break;
			case 10:
				Text = "আলুর অন্তর ফাঁপা রোগ";
				break;
			default:
				Text = "আলুর অন্তর ফাঁপা রোগ";
				break;
			}

			// The font is loaded from assets on every call and kept in the adapter field tf.
			tf = Typeface.createFromAsset(mContext.getAssets(),
					"solaimanlipinormal.ttf");
			viewHolder.textView.setTypeface(tf);
			// Calls the activity's static check, which this nested class can reach without an
			// instance.
			if (Potato.banglasupport() == 1) {
				viewHolder.textView.setText(Text);
			} else {
				BengaliUnicodeString.getBengaliUTF(mContext, Text,
						viewHolder.textView);
			}

		}

		private void setImageView(final ViewHolder viewHolder, final int position) {
			int imageResId;
			int imageResId2;
			switch (getItem(position) % 11) {
			case 0:
				imageResId = R.drawable.potato_late_blight1;
				imageResId2 = R.drawable.potato_late_blight2;
				break;
			case 1:
				imageResId = R.drawable.potato_early_blight1;
				imageResId2 = R.drawable.potato_early_blight2;
				break;
			case 2:
				imageResId = R.drawable.potato_verticilliumwilt1;
				imageResId2 = R.drawable.potato_verticilliumwilt2;
				break;
			case 3:
				imageResId = R.drawable.potato_black_scurf1;
				imageResId2 =R.drawable.potato_black_scurf2;
				break;
			case 4:
				imageResId = R.drawable.potato_fusariumdryrot1;
				imageResId2 =R.drawable.potato_fusariumdryrot2;
				break;
			case 5:
				imageResId = R.drawable.potato_brownrot1;
				imageResId2 = R.drawable.potato_brownrot2;
				break;
			case 6:
				imageResId = R.drawable.potato_leaf_rollvirus1;
				imageResId2 = R.drawable.potato_leaf_rollvirus2;
				break;
			case 7:
				imageResId = R.drawable.potato_latent_mild_mosaics1;
				imageResId2 = R.drawable.potato_latent_mild_mosaics2;
				break;
			case 8:
				imageResId = R.drawable.potato_common_scab1;
				imageResId2 = R.drawable.potato_common_scab2;
				break;
			case 9:
				imageResId = R.drawable.potato_blackheart1;
				imageResId2 = R.drawable.potato_blackheart2;
				break;
			case 10:
				imageResId = R.drawable.potato_hollow_heart1;
				imageResId2 = R.drawable.potato_hollow_heart2;
				break;
			default:
				imageResId = R.drawable.tomato;
				imageResId2 = R.drawable.tomato1;
				break;
			}

			// Both images are looked up first. Only a miss on the first image triggers decoding,
			// and then both images are decoded and cached together.
			Bitmap bitmap = getBitmapFromMemCache(imageResId);
			Bitmap bitmap2 = getBitmapFromMemCache(imageResId2);
			if (bitmap == null) {
				bitmap = BitmapFactory.decodeResource(mContext.getResources(),
						imageResId);
				addBitmapToMemoryCache(imageResId, bitmap);
				bitmap2 = BitmapFactory.decodeResource(mContext.getResources(),
						imageResId2);
				addBitmapToMemoryCache(imageResId2, bitmap2);
			}
			viewHolder.imageView.setImageBitmap(bitmap);
			viewHolder.imageView2.setImageBitmap(bitmap2);

		}

		private void addBitmapToMemoryCache(final int key, final Bitmap bitmap) {
			// Keeps the first bitmap stored for a key; a later put for the same drawable id is
			// skipped.
			if (getBitmapFromMemCache(key) == null) {
				mMemoryCache.put(key, bitmap);
			}
		}

		private Bitmap getBitmapFromMemCache(final int key) {
			return mMemoryCache.get(key);
		}

	}

	/**
	 * Same test as MenuActivity's check, except that any Samsung device counts regardless of SDK
	 * level. Static so the adapter can call it; it returns 1 or 0.
	 */
	public static int banglasupport() { // to check if device support Banagla
										// Unicode Font

		Locale[] locales = Locale.getAvailableLocales();
		int b;
		if (Arrays.toString(locales).contains("bn")
				|| (Build.MANUFACTURER.equalsIgnoreCase("samsung"))) {
			b = 1;
		} else {

			b = 0;

		}
		return b;
	}

}
