/*
 * Plays the app's bundled raw video full screen as soon as the activity is created, using a
 * VideoView as the whole content view.
 */
package com.template.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.valdaza.batidosadelgazar.R;

public class VideoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		// The android.resource URI names the raw resource by its numeric ID within this package.
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video));
		videoView.start();

	}

}
