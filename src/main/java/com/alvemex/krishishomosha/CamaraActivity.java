/*
 * Starts the camera from onCreate and asks it to write the photo to crop.jpg in the app's external
 * files folder. When the camera returns OK, that file is decoded into the photo view; any other
 * result closes the screen. The send button then offers the same file Uri, together with the
 * number from the "pass" extra, to a chooser of ACTION_SEND apps. photoFile is the state shared by
 * onCreate, the result callback and the click listener.
 */
package com.alvemex.krishishomosha;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.io.File;

/**
 * Expert help: takes a photo of the crop with the phone's camera and sends it, with the phone
 * number saved on first start (the "pass" extra), through the phone's chooser.
 */
public class CamaraActivity extends SherlockActivity {

	/**
	 * Request code sent with the camera intent; onActivityResult reads only the result code, not
	 * this value.
	 */
	static final int TAKE_PHOTO = 1;
	File photoFile;
	ImageView photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_camara);
		photo = (ImageView) findViewById(R.id.photo);
		Button send = (Button) findViewById(R.id.send);
		// Both branches end with the bundled font on the button; only when Rice.banglasupport() is
		// not 1 is the label first reordered by getBengaliUTF.
		if (Rice.banglasupport() == 1) {
			send.setTypeface(Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf"));
			send.setText("পাঠান");
		} else {
			BengaliUnicodeString.getBengaliUTF(this, "পাঠান", send);
		}
		send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpeg");
				share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photoFile));
				// If the "pass" extra is absent, string concatenation puts the word null after the
				// label.
				share.putExtra(Intent.EXTRA_TEXT,
						"Phone Number: " + getIntent().getStringExtra("pass"));
				startActivity(Intent.createChooser(share, "পাঠান"));
			}
		});

		// The fixed file name means each new photo replaces the previous one in the same folder.
		photoFile = new File(getExternalFilesDir(null), "crop.jpg");
		Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
		startActivityForResult(camera, TAKE_PHOTO);

		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#A4C639")));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			photo.setImageBitmap(BitmapFactory.decodeFile(photoFile.getPath()));
		} else {
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item returns true, but only the home button acts, by finishing the screen.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		return true;
	}
}
