/*
 * Shows the thank-you layout and broadcasts ACTION_CLOSE right away, so any screen registered for
 * it can finish. One second later it ends the task with finishAffinity.
 */
package com.sydelio.kidgidejjfifth.kidgide_localAd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.sydelio.kidgidejjfifth.R;

/**
 * The last screen after "yes" on the exit screen. It sends "ACTION_CLOSE" so jj5_MainActivity_1
 * finishes, then closes every remaining screen of the app, itself included.
 */
public class jj5_ThankYouActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jj5_thank_you_activity);
        sendBroadcast(new Intent("ACTION_CLOSE"));
        // The Handler binds to the looper of the thread running onCreate, the main one, so the
        // screen stays open until that looper has run one second of time.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // finishAffinity finishes this activity and every activity below it in the task
                // that has the same affinity.
                finishAffinity();
            }
        }, 1000);
    }
}
