/*
 * Callbacks reporting an asynchronous update check's start, cancellation, error, and outcome.
 */
package com.prinovel.update;

public interface ASyncCheckResult {

	void onCheckCancelled();
	void onCheckError(String msg);
	void onCheckStarted();
	void onNoUpdateAvailable();
	void onUpdateAvailable();
}
