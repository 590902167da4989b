package milkshake.website.builder;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.intercom.reactnative.IntercomModule;

import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingReceiver;

/**
 * Custom Firebase Messaging Service that handles both Intercom push notifications
 * and other react-native-firebase messages.
 *
 * It intercepts Intercom push notifications and forwards other
 * notifications to react-native-firebase for handling.
 */
public class MilkshakeFirebaseMessagingService extends FirebaseMessagingService {

  private static final String TAG = "MilkshakeFirebaseMessagingService";

  /**
   * Called when a new FCM token is generated or refreshed.
   * Sends the token to Intercom so it can send push notifications to this device.
   *
   * @param token The new FCM token
   */
  @Override
  public void onNewToken(String token) {
    // Keeps the base class's token handling before Intercom gets the token.
    super.onNewToken(token);

    Log.d(TAG, "FCM token refreshed, sending to Intercom");
    IntercomModule.sendTokenToIntercom(getApplication(), token);
  }

  /**
   * Called when a message is received from FCM.
   * Routes Intercom push messages to Intercom SDK, and forwards other messages
   * to react-native-firebase for handling.
   *
   * @param message The remote message received from FCM
   */
  @Override
  public void onMessageReceived(RemoteMessage message) {
    Log.d(TAG, "onMessageReceived: " + message.getData());

    // Each message takes exactly one path: Intercom pushes never reach react-native-firebase.
    if (IntercomModule.isIntercomPush(message)) {
      Log.d(TAG, "Handling Intercom push message");
      IntercomModule.handleRemotePushMessage(getApplication(), message);
    } else {
      // Forward non-Intercom messages to react-native-firebase
      Log.d(TAG, "Non-Intercom push - forwarding to react-native-firebase");
      Intent intent = new Intent(this, ReactNativeFirebaseMessagingReceiver.class);
      // Gives the forwarded broadcast the same action as an FCM delivery, so the receiver handles
      // it as an incoming message.
      intent.setAction("com.google.android.c2dm.intent.RECEIVE");
      // Copies the message's own intent extras so the receiver reads the payload FCM delivered.
      intent.putExtras(message.toIntent().getExtras());
      sendBroadcast(intent);
    }
  }
}
