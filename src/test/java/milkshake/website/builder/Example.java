/*
 * Runs the app's native code once on Robolectric and prints what happened instead of asserting. A
 * new push token and two incoming messages go through the messaging service. The Instagram stories
 * module is then asked whether Instagram is available, before and after a fake Instagram is
 * installed, and is asked to share two cached images. Last, the task is moved to the back.
 */
package milkshake.website.builder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays Android's and Firebase's part for the messaging service, and React Native's
 * bridge for the native modules, and prints what came out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

  @Test
  public void run() throws IOException {
    // Sends android.util.Log output to standard out, so the lines that the Intercom and receiver
    // classes log appear among the prints.
    ShadowLog.stream = System.out;

    MilkshakeFirebaseMessagingService service = Robolectric.setupService(MilkshakeFirebaseMessagingService.class);
    service.onNewToken("fcm-token-1");
    // Data whose receiver is intercom_sdk goes to Intercom's handler only; the next message lacks
    // that key and is broadcast instead.
    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .setData(Map.of("receiver", "intercom_sdk", "message", "You have a reply")).build());
    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .setData(Map.of("title", "Your site is live")).build());
    // Runs the work queued on the main looper, so the broadcast reaches its receiver and is
    // logged.
    shadowOf(Looper.getMainLooper()).idle();
    for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
      System.out.println("broadcast: " + broadcast + " " + broadcast.getExtras());
    }

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Bridge bridge = new Bridge(activity);
    InstagramStoriesModule instagram = bridge.module("InstagramStories");
    Bridge.Result available = new Bridge.Result();
    // No Instagram is installed yet, so this prints resolved: false.
    instagram.isAvailable(available);
    System.out.println("isAvailable " + available);

    Bridge.installInstagram();
    Bridge.Result shared = new Bridge.Result();
    instagram.share(Bridge.map(Map.of(
        "backgroundImage", Bridge.cacheImage("background.png"),
        "stickerImage", Bridge.cacheImage("sticker.png"),
        "backgroundTopColor", "#FF5A5F",
        "backgroundBottomColor", "#2B2D42",
        "attributionLinkUrl", "https://example.com/site")), shared);
    System.out.println("share " + shared);
    // The share starts the story activity from the current activity, with the content URI for
    // background.png as its data.
    Intent started = shadowOf(activity).getNextStartedActivity();
    System.out.println("started: " + started + " " + started.getData() + " " + started.getExtras());

    MoveTaskToBackgroundModule mover = bridge.module("MoveTaskToBackground");
    mover.moveTaskToBackground();
    System.out.println("task moved to back: " + shadowOf(activity).isTaskMovedToBack());
  }
}
