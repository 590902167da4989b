/*
 * Checks how the messaging service routes Firebase traffic. The manifest must resolve the
 * messaging event intent to the service. A new token must reach Intercom. A push whose receiver is
 * intercom_sdk must go to Intercom and must not be broadcast, and any other push must be
 * rebroadcast to react-native-firebase's receiver as a c2dm receive intent. Outcomes are read from
 * the Log lines Robolectric captures under each target's tag and from the broadcasts the
 * application recorded.
 */
package milkshake.website.builder;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingReceiver;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MilkshakeFirebaseMessagingServiceTest {

  private final MilkshakeFirebaseMessagingService service =
      Robolectric.setupService(MilkshakeFirebaseMessagingService.class);

  @Test
  public void refreshedTokenReachesIntercom() {
    // setPackage limits resolution to this app, so the check ties this service to the action
    // Firebase sends.
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("milkshake.website.builder");
    assertEquals(MilkshakeFirebaseMessagingService.class.getName(),
        RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0).serviceInfo.name);

    service.onNewToken("token-1");

    assertEquals(List.of("token: token-1"), logged("IntercomModule"));
  }

  @Test
  public void intercomPushGoesToIntercomAlone() {
    receive(Map.of("receiver", "intercom_sdk"));

    assertEquals(List.of("push: {receiver=intercom_sdk}"), logged("IntercomModule"));
    // An empty list shows that an Intercom push is not also handed to react-native-firebase.
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
  }

  @Test
  public void otherPushIsBroadcastToReactNativeFirebase() {
    receive(Map.of("title", "Your site is live"));

    Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
    assertEquals("com.google.android.c2dm.intent.RECEIVE", broadcast.getAction());
    assertEquals(ReactNativeFirebaseMessagingReceiver.class.getName(), broadcast.getComponent().getClassName());
    assertEquals("Your site is live", broadcast.getStringExtra("title"));
    // The receiver rebuilds a RemoteMessage from the intent extras, so this line shows that the
    // data survived the broadcast.
    assertEquals(List.of("message: {title=Your site is live}"), logged("RNFirebaseMsgReceiver"));
    assertTrue(logged("IntercomModule").isEmpty());
  }

  private void receive(Map<String, String> data) {
    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
    // The broadcast is delivered on the main looper; without idling it, the receiver would log
    // nothing.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static List<String> logged(String tag) {
    // Keeps only the message text, so the assertions compare exact lines in the order they were
    // logged.
    return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(toList());
  }
}
