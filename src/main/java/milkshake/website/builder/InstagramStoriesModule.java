/*
 * Exposes two promise-based methods to React Native that share local image files and optional
 * colors or a link to Instagram Stories, and report whether the Instagram app is installed. share
 * turns the local file paths into content URIs through the app's FileProvider and puts them and
 * the other values on an ADD_TO_STORY intent. It starts the intent only if some activity resolves
 * it. Both methods need a current activity and report failures by rejecting the promise rather
 * than throwing to JavaScript.
 */
package milkshake.website.builder;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.io.File;

public class InstagramStoriesModule extends ReactContextBaseJavaModule {

    private static final String MEDIA_TYPE_IMAGE = "image/*";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    public InstagramStoriesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name.
        return "InstagramStories";
    }

    @ReactMethod
    public void share(final ReadableMap params, final Promise promise) {
        try {
            // Every key is optional; a missing key becomes null and skips its step below.
            final String stickerImage = params.hasKey("stickerImage") ? params.getString("stickerImage") : null;
            final String backgroundImage = params.hasKey("backgroundImage") ? params.getString("backgroundImage") : null;
            final String attributionUrl = params.hasKey("attributionLinkUrl") ? params.getString("attributionLinkUrl") : null;
            final String backgroundTopColor = params.hasKey("backgroundTopColor") ? params.getString("backgroundTopColor") : null;
            final String backgroundBottomColor = params.hasKey("backgroundBottomColor") ? params.getString("backgroundBottomColor") : null;

            final Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");

            // This authority must match a FileProvider declared by the app, and getUriForFile
            // throws if a path lies outside that provider's configured directories.
            final String providerName = getReactApplicationContext().getPackageName() + ".fileprovider";
            final Activity activity = getCurrentActivity();

            if (backgroundImage != null) {
                intent.setDataAndType(
                        FileProvider.getUriForFile(activity, providerName, new File(backgroundImage)),
                        MEDIA_TYPE_IMAGE
                );
            } else {
                // The MIME type is set even without a background so the intent still matches an
                // activity that handles images.
                intent.setType(MEDIA_TYPE_IMAGE);
            }

            if (stickerImage != null) {
                final Uri stickerAssetUri = FileProvider.getUriForFile(activity, providerName, new File(stickerImage));
                intent.putExtra("interactive_asset_uri", stickerAssetUri);
                // The intent-level read flag covers the data URI but not URIs carried in extras,
                // so the sticker needs its own grant to the Instagram package.
                activity.grantUriPermission(INSTAGRAM_PACKAGE, stickerAssetUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // setFlags replaces all flags, leaving read permission on the background URI as the
            // only one.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (backgroundBottomColor != null) {
                intent.putExtra("bottom_background_color", backgroundBottomColor);
            }

            if (backgroundTopColor != null) {
                intent.putExtra("top_background_color", backgroundTopColor);
            }

            if (attributionUrl != null) {
                intent.putExtra("content_url", attributionUrl);
            }

            // A null result means no installed app handles the action, and the thrown exception is
            // turned into a rejection below.
            if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                activity.startActivityForResult(intent, 0);
                promise.resolve("success");
            } else {
                throw new Exception("Couldn't open intent");
            }
        } catch (Exception e) {
            // The first argument is used as the error code.
            promise.reject("An unknown error occurred in InstagramStoriesModule", e);
        }
    }

    @ReactMethod
    public void isAvailable(Promise promise) {
        try {
            final Activity activity = getCurrentActivity();
            // With no current activity this call throws, so the generic catch rejects instead of
            // resolving false.
            activity.getPackageManager().getPackageInfo(INSTAGRAM_PACKAGE, PackageManager.GET_ACTIVITIES);
            promise.resolve(true);
        } catch (PackageManager.NameNotFoundException e) {
            promise.resolve(false);
        } catch (Exception e) {
            promise.reject("Could not check if URL '" + INSTAGRAM_PACKAGE + "' can be opened: " + e.getMessage());
        }
    }

}
