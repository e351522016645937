/*
 * Lists three sugarcane disease cards, each with a Bengali name and two drawables, and opens
 * SugarcaneSolution with the tapped position as the "tag" extra. onCreate sets the title and
 * action bar and fills the adapter with 0 to 2. The adapter maps each integer through modulo-3
 * switches to text and images. It caches decoded bitmaps by resource id in an LruCache.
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

public class Sugarcane extends SherlockActivity
{
	private GoogleCardsAdapter mGoogleCardsAdapter;
	ListView listView;
	String text;
	Typeface tf1;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		setContentView(R.layout.activity_googlecards);
		// getIdentifier yields 0 when the platform has no action bar title id. The
		// ActionBarSherlock id is then used so the title TextView is still found.
		int actionBarTitleId = Resources.getSystem().getIdentifier(
				"action_bar_title", "id", "android");
		if (actionBarTitleId == 0) {
			actionBarTitleId = R.id.abs__action_bar_title;
		}
		TextView mAppName = (TextView) findViewById(actionBarTitleId);// page
																		// header
		// bar txt
		mAppName.setTextSize(22);
		text = "আঁখ";
		tf1 = Typeface.createFromAsset(this.getAssets(),
				"solaimanlipinormal.ttf");
		// When banglasupport returns 1 the title is shown as written. Otherwise it is first
		// converted by BengaliUnicodeString.getBengaliUTF1.
		if (banglasupport() == 1) { // Normal bengali support
			mAppName.setTypeface(tf1);
			mAppName.setText(text);
			this.setTitle(text);
		} else {
			text = BengaliUnicodeString.getBengaliUTF1(text);
			mAppName.setTypeface(tf1);
			mAppName.setText(text);
			this.setTitle(text);
		}
		
		listView = (ListView) findViewById(R.id.activity_googlecards_listview);
		mGoogleCardsAdapter = new GoogleCardsAdapter(this);
		
		listView.setAdapter(mGoogleCardsAdapter);
		mGoogleCardsAdapter.addAll(getItems());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position equals the item value 0 to 2 that chose the card's content. The
				// receiving screen's indexing must follow the same order.
				Intent in = new Intent(getApplicationContext(),SugarcaneSolution.class);
				in.putExtra("tag", position);
				startActivity(in);

			}
		});
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#A4C639")));
		getSupportActionBar().setIcon(R.drawable.sugarcane1);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		super.onCreate(savedInstanceState);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        // Up finishes this activity. True is returned for every item, handled or not.
	        case android.R.id.home:
	            finish();
	            break;
	        default:
	            break;
	    }
	    return true;
	}
	
	/**
	 * Three items, matching the three cases of the modulo-3 switches. A fourth item, value 3,
	 * would wrap to case 0 and repeat the first card.
	 */
	private ArrayList<Integer> getItems() {
		ArrayList<Integer> items = new ArrayList<Integer>();
		for (int i = 0; i < 3; i++) {
			items.add(i);
		}
		return items;
	}
	
/**
 * Returns 1 if the joined locale list contains "bn" anywhere or the manufacturer matches the fixed
 * name ignoring case, else 0.
 */
public static int banglasupport() {
		Locale[] locales = Locale.getAvailableLocales();
		boolean contains;
		contains = Arrays.toString(locales).contains("bn");
		return contains||Build.MANUFACTURER.equalsIgnoreCase("samsung")?1:0;
	}

	static class GoogleCardsAdapter extends ArrayAdapter<Integer> {

		private LruCache<Integer, Bitmap> mMemoryCache;
		private Context mContext;
		Typeface tf;
		public GoogleCardsAdapter(Context context) {
			mContext = context;
			// The cache budget is an eighth of the maximum heap in kilobytes. For example, a 64 MB
			// heap gives 8192.
			final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
			final int cacheSize = maxMemory / 8;
			mMemoryCache = new LruCache<Integer, Bitmap>(cacheSize) {
				@Override
				protected int sizeOf(Integer key, Bitmap bitmap) {
					// The cache size will be measured in kilobytes rather than
					// number of items.
					return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
				}
			};
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			ViewHolder holder;
			// A new card and ViewHolder are built only when no recycled view is given. Otherwise
			// the holder comes back from the view's tag.
			if (v == null) {

				v = LayoutInflater.from(mContext).inflate(R.layout.activity_googlecards_card, parent, false);

				holder = new ViewHolder();
				holder.textView = (TextView) v.findViewById(R.id.activity_googlecards_card_textview);
				v.setTag(holder);
				holder.imageView = (ImageView) v.findViewById(R.id.activity_googlecards_card_imageview);
				holder.imageView2 = (ImageView) v.findViewById(R.id.activity_googlecards_card_imageview2);

			} else {
				holder = (ViewHolder) v.getTag();
			}

			holder.textView.setText("This is card " + (getItem(position) + 1));
			setTextView(holder,position);
			setImageView(holder,position);
			return v;
		}
		
		private void setTextView(ViewHolder holder,int position){
			final String Text;
			
			// The value modulo 3 picks the name. The default text is reached only for a negative
			// value.
			switch ((getItem(position)) % 3) { 
            case 0: Text="লাল পচন রোগ";
                    break;
            case 1: Text="কালিঝুলি রোগ";
                        break;
                        
            case 2: Text="উইল্ট রোগ";
                    break;  
           
                      
         default: Text="উইল্ট রোগ";
                    break;
     }
					
			tf = Typeface.createFromAsset(mContext.getAssets(),"solaimanlipinormal.ttf");
			holder.textView.setTypeface(tf);
			
			// With support the text is set directly. Otherwise it is handed, with the context and
			// view, to BengaliUnicodeString.getBengaliUTF.
			if (banglasupport() == 1) {
				holder.textView.setText(Text);
			}
			else{
				BengaliUnicodeString.getBengaliUTF(mContext, Text, holder.textView);
			}
			
		}

		private void setImageView(ViewHolder holder,int position) {
			Bitmap bitmap;
			Bitmap bitmap2;
			final int resId1;
			final int resId2;
			// The case order must match setTextView. Case 2 uses the wilt2 and wilt3 drawables,
			// and the tomato pair appears only for a negative value.
			switch ((getItem(position)) % 3) { 
              case 0: resId1 = R.drawable.sugarcane_red_rot1;
            		  resId2 = R.drawable.sugarcane_red_rot2;
                      break;
              case 1: resId1 = R.drawable.sugarcane_smut1;
              resId2 = R.drawable.sugarcane_smut2;
                          break;
              case 2: resId1 = R.drawable.sugarcane_wilt2;
              resId2 = R.drawable.sugarcane_wilt3;
                          break;
             
            
           default: resId1 = R.drawable.tomato;
                    resId2 = R.drawable.tomato1;
                      break;
       }
			
			 // Decoding runs only when the first bitmap misses the cache. Both ids are then
			 // decoded and stored, so item 0's first bind fills the cache for both red rot images.
			 bitmap = getBitmapFromMemCache(resId1);
			 bitmap2 = getBitmapFromMemCache(resId2);
			if (bitmap == null) {
				bitmap = BitmapFactory.decodeResource(mContext.getResources(),
						resId1);
				this.addBitmapToMemoryCache(resId1, bitmap);
				
				bitmap2 = BitmapFactory.decodeResource(mContext.getResources(),
						resId2);
				this.addBitmapToMemoryCache(resId2, bitmap2);
			}

			
			holder.imageView.setImageBitmap(bitmap);
			holder.imageView2.setImageBitmap(bitmap2);
		}

		private static class ViewHolder {
			TextView textView;
			ImageView imageView;
			ImageView imageView2;
		}

		/**
		 * An existing entry for the key is kept unchanged.
		 */
		private void addBitmapToMemoryCache(int key, Bitmap bitmap) {
			if (getBitmapFromMemCache(key) == null) {
				this.mMemoryCache.put(key, bitmap);
			}
		}

		private Bitmap getBitmapFromMemCache(int key) {
			return this.mMemoryCache.get(key);
		}

	}

}
