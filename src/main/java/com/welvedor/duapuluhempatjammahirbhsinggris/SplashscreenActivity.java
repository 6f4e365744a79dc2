/*
 * Shows a splash screen whose progress bar starts hidden and hands the loading work to a
 * SplashLoaderTask on a new background thread. The public static accessors expose the progress
 * counter, the views and the handler of a given activity instance.
 */
package com.welvedor.duapuluhempatjammahirbhsinggris;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashLoaderTask;

import com.noftastudio.tujuh.bisabahasainggris.R;

public class SplashscreenActivity extends AppCompatActivity {

	public int progress = 0;
	public ProgressBar progressBar;
	public TextView statusText;
	/**
	 * Created along with the activity on the main thread, so work posted to it runs on the main
	 * thread's looper, where views may be touched.
	 */
	public Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splashscreen);

		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		progressBar.setVisibility(View.GONE);
		statusText = (TextView) findViewById(R.id.textView1);
		
		// Started only after both views are looked up, so the task finds them already set.
		new Thread(new SplashLoaderTask(this)).start();
		
	}

	public static int getProgress(SplashscreenActivity activity) {
		return activity.progress;
	}

	/**
	 * Returns the value it stored, so a caller can assign and use it in one expression.
	 */
	public static int setProgress(SplashscreenActivity activity, int progress2) {
		activity.progress = progress2;
		return progress2;
	}

	public static ProgressBar getProgressBar(SplashscreenActivity activity) {
		return activity.progressBar;
	}

	public static TextView getStatusText(SplashscreenActivity activity) {
		return activity.statusText;
	}

	public static Handler getHandler(SplashscreenActivity activity) {
		return activity.handler;
	}

}
