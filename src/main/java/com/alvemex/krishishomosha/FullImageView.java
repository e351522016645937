/*
 * Shows the drawable whose id arrives in the "image" extra on a screen of its own, under the green
 * action bar; pressing home finishes the activity.
 */
package com.alvemex.krishishomosha;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Shows one treatment picture on its own screen: the drawable id comes in the int "image" extra.
 */
public class FullImageView extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_full_image_view);
		ImageView image = (ImageView) findViewById(R.id.fullImage);
		// Without the extra the default 0 is passed, which leaves the image view empty.
		image.setImageResource(getIntent().getIntExtra("image", 0));
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#A4C639")));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		return true;
	}
}
