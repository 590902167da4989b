package milkshake.website.builder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Plays React Native's part on the JVM: a context for the application with the given activity
 * current, the package's modules found by the names JavaScript uses, and a map and a promise.
 */
class Bridge {

  final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

  Bridge(Activity activity) {
    // FileProvider keeps each authority's folders for the life of the process, and Robolectric
    // gives each test new folders: start from none, as a new app process would.
    try {
      Field roots = FileProvider.class.getDeclaredField("sCache");
      roots.setAccessible(true);
      ((Map<?, ?>) roots.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    if (activity != null) {
      context.onResume(activity);
    }
  }

  @SuppressWarnings("unchecked")
  <T extends NativeModule> T module(String name) {
    for (NativeModule module : new MilkshakePackage().createNativeModules(context)) {
      if (module.getName().equals(name)) {
        return (T) module;
      }
    }
    throw new IllegalArgumentException("No native module " + name);
  }

  /** A JavaScript object as the bridge hands it to a module: string values only. */
  static ReadableMap map(Map<String, String> values) {
    return (ReadableMap) Proxy.newProxyInstance(ReadableMap.class.getClassLoader(),
        new Class<?>[] {ReadableMap.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "hasKey": return values.containsKey(args[0]);
            case "getString": return values.get(args[0]);
            default: throw new UnsupportedOperationException(method.getName());
          }
        });
  }

  /** Puts Instagram on the device with an activity that takes stories. */
  static void installInstagram() {
    PackageInfo instagram = new PackageInfo();
    instagram.packageName = "com.instagram.android";
    ComponentName stories = new ComponentName(instagram.packageName, "StoryShareActivity");
    ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    packageManager.installPackage(instagram);
    packageManager.addActivityIfNotPresent(stories);
    packageManager.addIntentFilterForActivity(stories, IntentFilter.create("com.instagram.share.ADD_TO_STORY", "image/*"));
  }

  /** Writes a small image into the app's cache folder, where the app keeps what it shares. */
  static String cacheImage(String name) throws IOException {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    }
    return file.getPath();
  }

  /** What a promise got. */
  static class Result implements Promise {
    Object value;
    String rejected;

    @Override public void resolve(Object value) { this.value = value; }
    @Override public void reject(String code, String message) { rejected = code + ": " + message; }
    @Override public void reject(String code, Throwable e) { rejected = code + ": " + e; }
    @Override public void reject(String code, String message, Throwable e) { rejected = code + ": " + message; }
    @Override public void reject(String message) { rejected = message; }
    @Override public void reject(Throwable e) { rejected = String.valueOf(e); }

    @Override
    public String toString() {
      return rejected != null ? "rejected: " + rejected : "resolved: " + value;
    }
  }
}
