/*
 * Receives the reply to the first-launch report and logs it under the tag DownloadCount, where the
 * test code looks for it. Passing the main looper makes both callbacks run on the UI thread.
 */
package app.localad.common.data;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Takes the download-count service's answer to the first-launch report. The answer is only
 * logged, success or failure, and delivered on the context's main looper.
 */
public class DownloadCountHandler extends AsyncHttpResponseHandler {

    public DownloadCountHandler(Context context) {
        super(context.getMainLooper());
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The message is the status code, a space, then the body, so a three-digit status puts the
        // body at index 4.
        Log.i("DownloadCount", statusCode + " " + new String(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Log.e("DownloadCount", "failed with " + statusCode, error);
    }
}
