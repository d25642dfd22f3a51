/*
 * Exercises the wallpaper pager under Robolectric. setUp opens ListActivity, takes the pager's
 * current page and pumps the main looper until Glide has delivered that page's image. The tests
 * check the page count and the shown bitmap's size, then the share, set-wallpaper and save
 * actions, which write or use that bitmap. tearDown resets Glide and FileProvider's cached roots,
 * so the next test starts afresh.
 */
package dev.arkredrea.msohotactre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.screenshot.ScreenshotPagerAdapter;
import app.screenshot.ScreenshotPagerFragment;
import app.screenshot.ScreenshotPagerFragment.PageFragment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPagerTest {
   private ListActivity activity;
   private ScreenshotPagerAdapter adapter;
   private PageFragment page;

   @Before
   public void setUp() throws InterruptedException {
      activity = Robolectric.buildActivity(ListActivity.class).setup().get();
      ScreenshotPagerFragment pager = (ScreenshotPagerFragment) activity.getSupportFragmentManager().getFragments().get(0);
      adapter = (ScreenshotPagerAdapter) pager.pager.getAdapter();
      // The current page is the one every test clicks on; its imageRes is the screenshot that
      // savedFile's name uses.
      page = (PageFragment) adapter.getItem(pager.pager.getCurrentItem());
      // Glide decodes on its own threads and posts the result to the main looper.
      for (int i = 0; i < 2000 && page.wallpaperImage.getDrawable() == null; i++) {
         // idle runs whatever Glide has posted so far, and the sleep gives Glide's threads time to
         // finish decoding.
         shadowOf(Looper.getMainLooper()).idle();
         // At most 2000 sleeps of 5 ms cap the wait at about 10 seconds; setUp does not fail when
         // time runs out, so a page still without a drawable fails later in the tests.
         Thread.sleep(5);
      }
   }

   @After
   public void tearDown() throws ReflectiveOperationException {
      // Drops Glide's singleton, so the next test builds a fresh one for its own application.
      Glide.tearDown();
      // FileProvider keeps the roots it read, but each test has its own files folder.
      Field cache = FileProvider.class.getDeclaredField("sCache");
      cache.setAccessible(true);
      ((Map<?, ?>) cache.get(null)).clear();
   }

   private Bitmap shownBitmap() {
      // The cast holds only when Glide set a BitmapDrawable; a drawable still null after setUp's
      // wait throws here.
      return ((BitmapDrawable) page.wallpaperImage.getDrawable()).getBitmap();
   }

   private File savedFile() {
      // The share and save tests expect the image here: share_image_ plus screenshot_06's resource
      // id, in the app's external Downloads folder.
      return new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "share_image_" + R.drawable.screenshot_06 + ".png");
   }

   @Test
   public void firstPageShowsTheLastScreenshotLoadedByGlide() {
      assertEquals(6, adapter.getCount());
      // The page shown at start holds screenshot_06, the last of the six.
      assertEquals(R.drawable.screenshot_06, page.imageRes);
      // CenterCrop into the 720 x 1280 override: the bitmap that Glide made.
      assertEquals(720, shownBitmap().getWidth());
      assertEquals(1280, shownBitmap().getHeight());
   }

   @Test
   public void shareWritesTheImageAndOffersItsUri() {
      page.getView().findViewById(R.id.shareText).performClick();
      // Sharing writes the file before offering it; File.length returns 0 for a missing file, so a
      // non-zero length also proves the file exists.
      assertTrue(savedFile().length() > 0);
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals("image/*", send.getType());
      // A content Uri that the receiver is granted to read, not a raw file Uri.
      Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
      assertEquals("content", stream.getScheme());
      assertEquals("dev.arkredrea.msohotactre.fileprovider", stream.getAuthority());
      assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
      // Querying the Uri through the app's own resolver goes to FileProvider, whose size column
      // must match the file on disk.
      try (Cursor file = activity.getContentResolver().query(stream, null, null, null, null)) {
         assertTrue(file.moveToFirst());
         assertEquals(savedFile().length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
      }
   }

   @Test
   public void setWallpaperSetsTheImage() {
      page.getView().findViewById(R.id.setWallpaperText).performClick();
      // The shadow keeps the bitmap that was set for the system flag.
      Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
      assertNotNull(wallpaper);
      // sameAs compares size, config and pixels, so the wallpaper must be the shown image.
      assertTrue(shownBitmap().sameAs(wallpaper));
      assertEquals("Wallpaper set!", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void saveWritesThePng() {
      page.getView().findViewById(R.id.saveWallpaperText).performClick();
      assertTrue(savedFile().length() > 0);
      // The save toast has its own text, distinct from the set-wallpaper toast, and both are
      // matched exactly.
      assertEquals("Сохранено!", ShadowToast.getTextOfLatestToast());
   }
}
