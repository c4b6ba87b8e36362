package com.prinovel.update;

import android.app.Activity;
import android.util.Log;

import com.prinovel.general.UpDateVersionDialog;

import store.PlayStore;

/**
 * Asks the store which version of the app it offers and, when that is newer than the installed
 * one, shows what is new in it. The activity given last is the one the check reports to.
 */
public class UpdateChecker implements ASyncCheckResult {
	private static Activity activity;
	private static UpdateChecker checker;

	public UpdateChecker(Activity activity) {
		UpdateChecker.activity = activity;
		checker = this;
	}

	public static void check() {
		checker.onCheckStarted();
		String storeVersion = PlayStore.publishedVersion(activity.getPackageName());
		if (storeVersion == null) {
			checker.onCheckError("The store lists no version of " + activity.getPackageName());
		} else if (Comparator.isNewerVersionAvailable(activity, storeVersion)) {
			checker.onUpdateAvailable();
		} else {
			checker.onNoUpdateAvailable();
		}
	}

	@Override
	public void onCheckStarted() {
	}

	@Override
	public void onCheckCancelled() {
	}

	@Override
	public void onCheckError(String msg) {
		Log.i("UpdateChecker", msg);
	}

	@Override
	public void onNoUpdateAvailable() {
	}

	@Override
	public void onUpdateAvailable() {
		new UpDateVersionDialog(activity).show();
	}
}
