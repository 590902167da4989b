/*
 * Hands React Native this app's two native modules, each built on the given application context,
 * and supplies no JavaScript modules or view managers.
 */
package milkshake.website.builder;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registers the app's own native modules with React Native.
 */
public class MilkshakePackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Each call builds a new list of new module instances; the tests' Bridge calls this once per
    // lookup and picks the module whose reported name matches.
    return Arrays.<NativeModule>asList(
        new InstagramStoriesModule(reactContext),
        new MoveTaskToBackgroundModule(reactContext));
  }

  @Override
  public List<Class<? extends JavaScriptModule>> createJSModules() {
    return Collections.emptyList();
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
