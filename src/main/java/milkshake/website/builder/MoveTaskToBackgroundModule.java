/*
 * Gives React Native JavaScript one call that sends the app's task to the background while keeping
 * its activities alive.
 */
package milkshake.website.builder;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class MoveTaskToBackgroundModule
    extends ReactContextBaseJavaModule {
  
      public MoveTaskToBackgroundModule(ReactApplicationContext reactContext) {
          super(reactContext);
      }
  
      @ReactMethod
      public void moveTaskToBackground() {
        Activity activity = getCurrentActivity();
        // No activity may be attached, e.g. during a reload
        if (activity != null) {
          // Passing true moves the task even when this activity is not the task's root.
          activity.moveTaskToBack(true);
        }
      }
  
      @Override
      public String getName() {
          // JavaScript reaches this module by this name.
          return "MoveTaskToBackground";
      }
  }
