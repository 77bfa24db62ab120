// Stand-in for Glide (AAR only; not the real library).
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * {@code Glide.with(activity).load(url).into(imageView)}: downloads the image on a background
 * thread and sets it on the view on the activity's UI thread. A failed load leaves the view as
 * it was.
 */
public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    public static final class RequestManager {
        private final Activity activity;

        RequestManager(Activity activity) {
            this.activity = activity;
        }

        public RequestBuilder load(String url) {
            return new RequestBuilder(activity, url);
        }
    }

    public static final class RequestBuilder {
        private final Activity activity;
        private final String url;

        RequestBuilder(Activity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        /**
         * Starts a new thread per call with no cache and no cancelling, so a slow earlier load can
         * overwrite a later one; Glide cancels the view's previous request and returns a target,
         * not void.
         */
        public void into(final ImageView view) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = download();
                    if (bitmap == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }, "glide-load").start();
        }

        private Bitmap download() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
