package com.prinovel;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

/**
 * Host stand-in for the program's start (AppRunner): the device's microphone, as a Robolectric shadow
 * of MediaRecorder. Robolectric's own recorder writes no file; this one, when the recording stops,
 * writes what the microphone heard (the file of the action `mic FILE`) at the path the app gave the
 * recorder, and tells Robolectric's MediaPlayer the clip's length (the time the recording ran), so the
 * app can play it back.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {

	/** What the microphone hears (`mic FILE`); none: the recording writes no file. */
	static File heard;
	private long started;

	@Implementation
	@Override
	protected void start() {
		super.start();
		started = SystemClock.uptimeMillis();
	}

	@Implementation
	@Override
	protected void stop() {
		super.stop();
		if (heard != null && getOutputPath() != null) {
			try {
				Files.copy(heard.toPath(), Paths.get(getOutputPath()), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getOutputPath()),
					new ShadowMediaPlayer.MediaInfo((int) (SystemClock.uptimeMillis() - started), 0));
		}
	}
}
