/*
 * Opens CamaraActivity from the main menu's camera button under Robolectric. The test acts as the
 * camera by writing a small JPEG at the requested output path, then checks the photo shown, the
 * chooser, and the Uri and number it sends. A second test returns a cancelled result and expects
 * the screen to finish. openCamera registers MediaStoreScanner before launching anything, so the
 * camera request finds a provider.
 */
package com.alvemex.krishishomosha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Expert help with a photo of the crop, sent with the saved phone number. */
@RunWith(RobolectricTestRunner.class)
public class CamaraActivityTest {

	/**
	 * The phone's media store: Android turns the file Uri of a camera request from an app that
	 * targets SDK 23 into a scanned one, and Robolectric has no media provider to answer that.
	 */
	public static class MediaStoreScanner extends ContentProvider {
		/**
		 * Whatever method is named, the answer is a bundle holding the given path as a file Uri
		 * under EXTRA_STREAM.
		 */
		@Override
		public Bundle call(String method, String path, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return out;
		}

		@Override
		public boolean onCreate() {
			// Returning true tells the framework the provider started.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			// The remaining operations do nothing and return null or 0.
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String s, String[] a) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String s, String[] a) {
			return 0;
		}
	}

	static Activity openCamera() throws Exception {
		// The provider is registered before the menu is launched, so it exists when
		// CamaraActivity.onCreate makes its camera request.
		Robolectric.setupContentProvider(MediaStoreScanner.class, MediaStore.AUTHORITY);
		Activity menu = MenuActivityTest.launchWithNumber("01711000000");
		menu.findViewById(R.id.camerabutton).performClick();
		// peekNextStartedActivity leaves the intent in the queue, so CropPagesTest.open can still
		// take it next.
		assertEquals("01711000000",
				shadowOf(menu).peekNextStartedActivity().getStringExtra("pass"));
		return CropPagesTest.open(menu, CamaraActivity.class);
	}

	@Test
	public void photoIsSentWithThePhoneNumber() throws Exception {
		Activity camera = openCamera();
		assertEquals("পাঠান", ((Button) camera.findViewById(R.id.send)).getText().toString());
		// This takes the camera request that CamaraActivity.onCreate made.
		IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
		Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

		// The test plays the phone's camera: it writes the photo where it was asked to.
		File file = new File(output.getPath());
		ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", file);
		// RESULT_OK runs the first branch of onActivityResult, which decodes the written file into
		// the photo view.
		shadowOf(camera).receiveResult(request.intent, Activity.RESULT_OK, null);
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) camera.findViewById(R.id.photo))
				.getDrawable();
		// Robolectric records the path a bitmap was decoded from, which shows that the view holds
		// the file just written.
		assertEquals(file.getPath(), shadowOf(shown.getBitmap()).getCreatedFromPath());

		camera.findViewById(R.id.send).performClick();
		Intent chooser = shadowOf(camera).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		// The shared stream must equal the camera's output Uri, so the photo sent is the one
		// taken.
		assertEquals(output, send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("01711000000"));
	}

	@Test
	public void cancelledCameraClosesTheScreen() throws Exception {
		Activity camera = openCamera();
		IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
		// RESULT_CANCELED takes the else branch of onActivityResult, which calls finish.
		shadowOf(camera).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		assertTrue(camera.isFinishing());
	}
}
