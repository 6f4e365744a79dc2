package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welvedor.duapuluhempatjammahirbhsinggris.MainActivity;
import com.welvedor.duapuluhempatjammahirbhsinggris.SplashscreenActivity;

/**
 * Runs off the UI thread: raises the splash's progress in steps, posts each step to the bar and the
 * status text through the splash's Handler, then opens the main menu and closes the splash.
 */
public class SplashLoaderTask implements Runnable {
    public final SplashscreenActivity activity;

    public SplashLoaderTask(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each pass adds 10 and sleeps 100 ms, so from 0 the bar reaches 100 in ten steps, about
        // one second.
        while (SplashscreenActivity.getProgress(activity) < 100) {
            final int progress = SplashscreenActivity.setProgress(activity,
                    SplashscreenActivity.getProgress(activity) + 10);
            // Views may only be touched on the main thread, so each update is posted through the
            // Handler with its own final copy of progress.
            SplashscreenActivity.getHandler(activity).post(new Runnable() {
                @Override
                public void run() {
                    SplashscreenActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
                    SplashscreenActivity.getProgressBar(activity).setProgress(progress);
                    SplashscreenActivity.getStatusText(activity).setText("Loading... " + progress + "%");
                }
            });
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Posted after every progress update, so the Handler runs it last; finishing the splash
        // keeps Back from returning to it.
        SplashscreenActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        });
    }
}
