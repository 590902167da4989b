// Stand-in for react-native-firebase's messaging receiver: it reads the delivered intent
// back into a RemoteMessage and logs its data.
package io.invertase.firebase.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class ReactNativeFirebaseMessagingReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    RemoteMessage message = new RemoteMessage(intent.getExtras());
    Log.i("RNFirebaseMsgReceiver", "message: " + message.getData());
  }
}
