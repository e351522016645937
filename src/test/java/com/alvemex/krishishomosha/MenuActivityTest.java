/*
 * Robolectric tests that start the app as the phone's launcher would, then check the main menu's
 * title, font and button labels and the phone number dialog shown on first start. launch finds the
 * MAIN/LAUNCHER activity in the manifest and runs it up to resume; launchWithNumber also answers
 * the dialog. Each test reads the dialog through ShadowDialog.getLatestDialog, and shared
 * preferences written in a test last across its later launches.
 */
package com.alvemex.krishishomosha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main menu, and the phone number asked on first start. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	/**
	 * The order must match the comma-separated label string checked in launcherShowsMainMenu, one
	 * trailing comma per button.
	 */
	static final int[] BUTTONS = { R.id.btn_rice, R.id.btn_jute, R.id.btn_tea, R.id.btn_tomato,
			R.id.btn_mango, R.id.btn_sugarcane, R.id.camerabutton };

	/** Starts the app as the phone's launcher does: the MAIN/LAUNCHER activity of the manifest. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// With flags 0 this gives the best match for the launcher intent in this package; it is
		// null if the manifest declares none, and the next line then fails.
		ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
		// Naming the resolved class makes the intent explicit, so the activity receives the same
		// intent it is built with.
		main.setClassName(context, info.activityInfo.name);
		// setup() takes the activity through create, start, resume and visible, so any dialog
		// opened in those steps is showing when this returns.
		return Robolectric.buildActivity(Class.forName(info.activityInfo.name)
				.asSubclass(Activity.class), main).setup().get();
	}

	static TextView title(Activity activity) {
		// The action bar title is a framework view, so its id is looked up in the android package
		// rather than in R.
		return (TextView) activity.findViewById(Resources.getSystem().getIdentifier(
				"action_bar_title", "id", "android"));
	}

	/** Answers the first-start dialog with a number, so that a screen test starts past it. */
	static Activity launchWithNumber(String number) throws Exception {
		Activity menu = launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText(number);
		dialog.findViewById(R.id.button1).performClick();
		return menu;
	}

	@Test
	public void launcherShowsMainMenu() throws Exception {
		Activity menu = launch();
		assertTrue(menu instanceof MenuActivity);
		TextView title = title(menu);
		assertEquals("শস্যের রোগবালাই", title.getText().toString());
		// Checks that the title typeface comes from the bundled font file.
		assertEquals("solaimanlipinormal.ttf",
				shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
		StringBuilder labels = new StringBuilder();
		for (int id : BUTTONS) {
			labels.append(((Button) menu.findViewById(id)).getText()).append(',');
		}
		assertEquals("ধান,পাঁট,আলু,টমেটো,আম,আঁখ,বিশেষজ্ঞ সাহায্য নিন,", labels.toString());
		System.out.println(title.getText() + ": " + labels);
	}

	@Test
	public void firstStartAsksForPhoneNumberUntilOneIsGiven() throws Exception {
		launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// With the field still empty, OK must show a toast and leave the dialog open.
		dialog.findViewById(R.id.button1).performClick();
		assertEquals("Please enter Phone Number", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		((EditText) dialog.findViewById(R.id.editText1)).setText("01711000000");
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
		Context context = RuntimeEnvironment.getApplication();
		// The number is saved under the key "Date" in the default preferences, while the
		// first-start flag lives in a separate preferences file.
		assertEquals("01711000000", PreferenceManager.getDefaultSharedPreferences(context)
				.getString("Date", null));
		assertFalse(context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
				.getBoolean("my_first_time", true));

		launch();
		// The flag is now false, so the second launch opens no new dialog and the latest one is
		// unchanged.
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void cancelAsksAgainOnNextLaunch() throws Exception {
		launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("বাতিল", ((Button) dialog.findViewById(R.id.button2)).getText().toString());
		// Cancel closes the dialog without clearing the flag, so the next launch asks again with a
		// new dialog.
		dialog.findViewById(R.id.button2).performClick();
		assertFalse(dialog.isShowing());

		launch();
		assertNotSame(dialog, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
