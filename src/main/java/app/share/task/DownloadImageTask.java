/*
 * Downloads one image over HTTP off the main thread and hands the decoded Bitmap to a listener.
 * doInBackground takes the first URL argument and calls downloadBitmap, which runs a GET and
 * decodes the body. onPostExecute then reports success or failure on the main thread. The listener
 * must be set through setResultListener before the task finishes, because only onPostExecute reads
 * it.
 */
package app.share.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import app.share2.FileUtils2;
import app.share2.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 异步图片下载工具
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

    private int width;
    private int height;

    private int httpOkCode=HttpURLConnection.HTTP_OK;

    private ResultListener resultListener;

    /**
     * Returns null for any response other than 200, and on an IOException, which is logged first.
     * decodeStream itself returns null when the body is not a decodable image. A malformed URL
     * also ends up in the catch, because MalformedURLException is an IOException.
     */
    private Bitmap downloadBitmap(String url) {
        InputStream mInputStream = null;
        Bitmap bitmap = null;
        HttpURLConnection mHttpURLConnection = null;

        try {
            mHttpURLConnection = (HttpURLConnection) new URL(
                    url).openConnection();

            mHttpURLConnection.setRequestMethod("GET");

            mHttpURLConnection.connect();

            if (mHttpURLConnection.getResponseCode() == httpOkCode) {

                mInputStream = mHttpURLConnection.getInputStream();

                bitmap = BitmapFactory.decodeStream(mInputStream);

            }

        } catch (IOException e) {
            Logger.logException(e);
            return null;

        } finally {
            // Closes the body stream and the connection, whether decoding worked or threw.
            if(mInputStream != null){
                FileUtils2.closeQuietly(mInputStream);
            }
            if (mHttpURLConnection != null) {
                mHttpURLConnection.disconnect();
            }
        }
        return bitmap;
    }


    @Override
    protected Bitmap doInBackground(String... params) {
        Bitmap resultBitmap = null;
        if (params.length == 0) {
            return resultBitmap;
        }
        if (params[0] == null) {
            return resultBitmap;
        }
        String url = params[0];
        resultBitmap = downloadBitmap(url);

        return resultBitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null && resultListener != null) {
            resultListener.onSuccess(bitmap);
        } else {
            if (resultListener != null) {
                resultListener.onFailure();
            }
        }

    }

    public DownloadImageTask setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public interface ResultListener {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }


    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    public String toString() {
        return "DownImageAsyncTask{" +
                "width=" + width +
                ", height=" + height +
                ", resultListener=" + resultListener +
                ", HTTP_REQUEST_OK=" + httpOkCode +
                '}';
    }
}
