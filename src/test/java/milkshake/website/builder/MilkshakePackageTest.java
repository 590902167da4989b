/*
 * Drives the Instagram stories and move-to-background modules through the same name lookup
 * JavaScript uses. Outcomes are read from Bridge.Result's text and from the intents Robolectric
 * recorded on the activity. Sharing is checked for the full story intent and for a share with no
 * background image. It is also checked for rejection when Instagram is missing, when a file lies
 * outside the provider's paths, and when no activity is current. JUnit makes the fields anew for
 * each test, so every test starts with a fresh activity and without Instagram installed.
 */
package milkshake.website.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MilkshakePackageTest {

  /**
   * Files in the cache folder are exposed under this authority and cache path, so background.png
   * becomes PROVIDER followed by background.png.
   */
  private static final String PROVIDER = "content://milkshake.website.builder.fileprovider/cache/";

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final InstagramStoriesModule instagram = new Bridge(activity).module("InstagramStories");
  /**
   * Built on a bridge with no current activity, for the cases that must reject.
   */
  private final InstagramStoriesModule detached = new Bridge(null).module("InstagramStories");

  @Test
  public void shareStartsInstagramStory() throws IOException {
    Bridge.installInstagram();

    Bridge.Result result = share(instagram, Map.of(
        "backgroundImage", Bridge.cacheImage("background.png"),
        "stickerImage", Bridge.cacheImage("sticker.png"),
        "backgroundTopColor", "#FF5A5F",
        "backgroundBottomColor", "#2B2D42",
        "attributionLinkUrl", "https://example.com/site"));

    assertEquals("resolved: success", result.toString());
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.instagram.share.ADD_TO_STORY", started.getAction());
    assertEquals(PROVIDER + "background.png", started.getDataString());
    assertEquals("image/*", started.getType());
    // The flags must equal the read grant alone; any extra flag fails this check.
    assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags());
    // The sticker travels as a parsed Uri extra, not a string, so it is compared as a Uri.
    assertEquals(Uri.parse(PROVIDER + "sticker.png"), started.getParcelableExtra("interactive_asset_uri"));
    assertEquals("#FF5A5F", started.getStringExtra("top_background_color"));
    assertEquals("#2B2D42", started.getStringExtra("bottom_background_color"));
    assertEquals("https://example.com/site", started.getStringExtra("content_url"));
  }

  @Test
  public void shareWithoutBackgroundImageSetsOnlyTheType() {
    Bridge.installInstagram();

    assertEquals("resolved: success", share(instagram, Map.of()).toString());
    Intent started = shadowOf(activity).getNextStartedActivity();
    // With no background image, the intent gets a type but no data URI, and the share still
    // resolves.
    assertNull(started.getData());
    assertEquals("image/*", started.getType());
  }

  @Test
  public void shareRejectsWithoutInstagramOutsideProviderPathsAndWithoutActivity() throws IOException {
    Map<String, String> cached = Map.of("backgroundImage", Bridge.cacheImage("background.png"));
    // Instagram is not installed yet, so this share rejects even though the image is cached.
    assertTrue(share(instagram, cached).toString().startsWith("rejected"));

    Bridge.installInstagram();
    // The data folder lies outside the cache path the provider maps, so no content URI can be made
    // for this file.
    String outside = RuntimeEnvironment.getApplication().getDataDir() + "/outside.png";
    assertTrue(share(instagram, Map.of("backgroundImage", outside)).toString().startsWith("rejected"));
    assertTrue(share(detached, cached).toString().startsWith("rejected"));
    // None of the three rejected shares started an activity.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void isAvailableTellsWhetherInstagramIsInstalled() {
    assertEquals("resolved: false", isAvailable(instagram));
    Bridge.installInstagram();
    assertEquals("resolved: true", isAvailable(instagram));
    // Without a current activity, even the availability check rejects instead of answering false.
    assertTrue(isAvailable(detached).startsWith("rejected"));
  }

  @Test
  public void moveTaskToBackgroundMovesTheCurrentTaskBack() {
    MoveTaskToBackgroundModule withoutActivity = new Bridge(null).module("MoveTaskToBackground");
    withoutActivity.moveTaskToBackground();
    // A module whose bridge has no current activity does nothing and does not throw.
    assertFalse(shadowOf(activity).isTaskMovedToBack());

    MoveTaskToBackgroundModule mover = new Bridge(activity).module("MoveTaskToBackground");
    mover.moveTaskToBackground();
    assertTrue(shadowOf(activity).isTaskMovedToBack());
  }

  private static Bridge.Result share(InstagramStoriesModule module, Map<String, String> params) {
    Bridge.Result result = new Bridge.Result();
    module.share(Bridge.map(params), result);
    return result;
  }

  private static String isAvailable(InstagramStoriesModule module) {
    Bridge.Result result = new Bridge.Result();
    module.isAvailable(result);
    return result.toString();
  }
}
