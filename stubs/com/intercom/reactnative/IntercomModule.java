// Stand-in for the Intercom React Native module's static push helpers, which talk to
// Intercom's servers: it tells Intercom's pushes apart and logs what reaches it.
package com.intercom.reactnative;

import android.app.Application;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class IntercomModule {

  private static final String TAG = "IntercomModule";

  public static boolean isIntercomPush(RemoteMessage message) {
    return "intercom_sdk".equals(message.getData().get("receiver"));
  }

  public static void sendTokenToIntercom(Application application, String token) {
    Log.i(TAG, "token: " + token);
  }

  public static void handleRemotePushMessage(Application application, RemoteMessage message) {
    Log.i(TAG, "push: " + message.getData());
  }
}
