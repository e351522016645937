/*
 * Shows the main crop menu. On first launch it opens a dialog asking for a phone number, then
 * wires six crop buttons and an expert-help button to their screens. Labels and the action bar
 * title use a bundled Bangla font: they are set directly when banglasupport() returns 1, and
 * passed through BengaliUnicodeString otherwise. Two preference stores are involved. The private
 * "MyPrefsFile" holds the first-run flag, while the default preferences hold the entered number
 * under the key "Date", which onClick later reads and forwards to CamaraActivity.
 */
package com.alvemex.krishishomosha;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.Locale;

public class MenuActivity extends SherlockActivity implements View.OnClickListener {

	Button rice, jute, potato, tomato, mango, sugercane, camera;
	EditText phoneNumberField;
	String text;
	private String phoneNumber;

	Typeface tf;

	/**
	 * Static and reassigned on every onCreate; it holds only the first-run flag, in the private
	 * store named by PREFS_NAME.
	 */
	public static SharedPreferences settings;
	final String PREFS_NAME = "MyPrefsFile";
	/**
	 * Editor over the default preferences, not over settings; the dialog writes the phone number
	 * through it.
	 */
	public static SharedPreferences.Editor editor;
	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_menu2);

		// Bangla Unicode Font
		tf = Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");

		// for Storing Shared Prefs
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// For reading shared Prefs
		preferences = PreferenceManager
				.getDefaultSharedPreferences(MenuActivity.this);
		editor = preferences.edit();

		// A missing key counts as a first run because the default is true. Only a non-empty submit
		// writes false, so the dialog appears on each launch until a number is given.
		if (settings.getBoolean("my_first_time", true)) {
			Log.d("Comments", "First time");
			final Dialog dialog = new Dialog(MenuActivity.this);
			dialog.setContentView(R.layout.take_user_input);
			dialog.setTitle("Set Phone Number");

			phoneNumberField = (EditText) dialog.findViewById(R.id.editText1);
			Button notnow = (Button) dialog.findViewById(R.id.button2);
			Button dialogButton = (Button) dialog.findViewById(R.id.button1);

			if (banglasupport() == 1) {
				// if device support Bangla font
				notnow.setTypeface(tf);
				notnow.setText("বাতিল");
				dialogButton.setTypeface(tf);
				dialogButton.setText("ঠিক আছে");
			} else {
				BengaliUnicodeString.getBengaliUTF(MenuActivity.this, "বাতিল",
						notnow);
				BengaliUnicodeString.getBengaliUTF(MenuActivity.this,
						"ঠিক আছে", dialogButton);

			}

			notnow.setOnClickListener(new Button.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Writes true again so that skipping keeps the dialog coming back on the next
					// launch.
					settings.edit().putBoolean("my_first_time", true).commit();
					dialog.dismiss();
				}
			});

			dialogButton.setOnClickListener(new Button.OnClickListener() {

				@Override
				public void onClick(View v) {
					// An empty field only shows a toast and leaves the dialog open. Any other
					// text, even spaces, is accepted because the value is not trimmed.
					if (phoneNumberField.getText().toString().equals(""))
						Toast.makeText(getApplicationContext(),
								"Please enter Phone Number", Toast.LENGTH_SHORT)
								.show();
					else {

						settings.edit().putBoolean("my_first_time", false)
								.commit();
						phoneNumber = phoneNumberField.getText().toString();
						Log.d("data", "date : " + phoneNumberField.getText().toString());
						// Stored under the key "Date" in the default preferences; the camera case
						// in onClick reads this same key.
						editor.putString("Date", phoneNumber);
						editor.commit();
						dialog.dismiss();
					}
				}

			});

			dialog.show();

		}

		rice = (Button) findViewById(R.id.btn_rice);
		rice.setOnClickListener(this);

		jute = (Button) findViewById(R.id.btn_jute);
		jute.setOnClickListener(this);

		// The button with id btn_tea is the potato button, and onClick opens Potato for it.
		potato = (Button) findViewById(R.id.btn_tea);
		potato.setOnClickListener(this);

		tomato = (Button) findViewById(R.id.btn_tomato);
		tomato.setOnClickListener(this);

		mango = (Button) findViewById(R.id.btn_mango);
		mango.setOnClickListener(this);

		sugercane = (Button) findViewById(R.id.btn_sugarcane);
		sugercane.setOnClickListener(this);

		camera = (Button) findViewById(R.id.camerabutton);
		camera.setOnClickListener(this);

		// for Changing font in Title bar
		text = "শস্যের রোগবালাই";

		// getIdentifier returns 0 when the platform has no such id, so the title view id from
		// ActionBarSherlock's own layout is used instead.
		int actionBarTitleId = Resources.getSystem().getIdentifier(
				"action_bar_title", "id", "android");
		if (actionBarTitleId == 0) {
			actionBarTitleId = R.id.abs__action_bar_title;
		}
		TextView mAppName = (TextView) findViewById(actionBarTitleId);
		mAppName.setTextSize(22);

		if (banglasupport() == 1) {
			// if device support Bangla font
			rice.setTypeface(tf);
			jute.setTypeface(tf);
			potato.setTypeface(tf);
			tomato.setTypeface(tf);
			mango.setTypeface(tf);
			sugercane.setTypeface(tf);
			camera.setTypeface(tf);
			mAppName.setTypeface(tf);

			rice.setText("ধান");
			jute.setText("পাঁট");
			potato.setText("আলু");
			tomato.setText("টমেটো");
			mango.setText("আম");
			sugercane.setText("আঁখ");
			camera.setText("বিশেষজ্ঞ সাহায্য নিন");
			mAppName.setText(text);
			this.setTitle(text);
		}

		else {
			// getBengaliUTF1 returns converted text for the title, while getBengaliUTF applies the
			// conversion directly to each button.
			text = BengaliUnicodeString.getBengaliUTF1(text); // to support
																// Bangla font
			mAppName.setTypeface(tf);
			mAppName.setText(text);
			this.setTitle(text);
			BengaliUnicodeString.getBengaliUTF(MenuActivity.this, "ধান", rice);
			BengaliUnicodeString.getBengaliUTF(MenuActivity.this, "পাঁট", jute);
			BengaliUnicodeString.getBengaliUTF(MenuActivity.this, "আলু", potato);
			BengaliUnicodeString.getBengaliUTF(MenuActivity.this, "টমেটো",
					tomato);
			BengaliUnicodeString.getBengaliUTF(MenuActivity.this, "আম", mango);
			BengaliUnicodeString.getBengaliUTF(MenuActivity.this, "আঁখ",
					sugercane);
			BengaliUnicodeString.getBengaliUTF(MenuActivity.this,
					"বিশেষজ্ঞ সাহায্য নিন", camera);
		}

		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A4C639")));
		super.onCreate(savedInstanceState);
	}

	/**
	 * Returns 1 when the available locales, joined into one string, contain "bn" anywhere, or when
	 * the maker is Samsung on an SDK above 9; otherwise it returns 0. For example, a Samsung
	 * device at SDK 8 without a "bn" locale gets 0.
	 */
	public int banglasupport() { // to check if device support Banagla Unicode
									// Font

		Locale[] locales = Locale.getAvailableLocales();
		int b;
		if (Arrays.toString(locales).contains("bn")
				|| (Build.MANUFACTURER.equalsIgnoreCase("samsung") && Build.VERSION.SDK_INT > 9)) {
			b = 1;
		} else {

			b = 0;

		}
		return b;
	}

	@Override
	public void onClick(View key) {
		// Each listed id starts one activity; an id not listed matches no case and nothing starts.
		switch (key.getId()) {
		case R.id.btn_rice:
			Intent in = new Intent(getApplicationContext(), Rice.class);
			startActivity(in);
			break;

		case R.id.btn_jute:
			Intent in1 = new Intent(getApplicationContext(), Jute.class);
			startActivity(in1);
			break;
		case R.id.btn_tea:
			Intent in2 = new Intent(getApplicationContext(), Potato.class);
			startActivity(in2);
			break;

		case R.id.btn_tomato:
			Intent in3 = new Intent(getApplicationContext(), Tomato.class);
			startActivity(in3);
			break;

		case R.id.btn_mango:
			Intent in4 = new Intent(getApplicationContext(), Mango.class);
			startActivity(in4);
			break;
		case R.id.btn_sugarcane:
			Intent in5 = new Intent(getApplicationContext(), Sugarcane.class);
			startActivity(in5);
			break;

		case R.id.camerabutton:
			 Intent in6 = new Intent(getApplicationContext(),
			 CamaraActivity.class);
			 // Passes the stored number as the extra "pass"; if the dialog was never completed,
			 // the default empty string is sent.
			 in6.putExtra("pass", preferences.getString("Date", ""));
			 startActivity(in6);
			break;
		}
	}
}
