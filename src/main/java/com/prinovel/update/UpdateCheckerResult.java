/*
 * Callbacks reporting an update check's lifecycle, the version found, and any failure or result
 * message.
 */
package com.prinovel.update;

public interface UpdateCheckerResult 
{
	void onUpdateCheckStart();
	void onUpdateCheckDone();
	
	void onUpdateFound(String version);
	void onNoUpdate();
	
	void onUpdateCheckFailed(String message);
	void onUpdateCheckSuccess(String result);
	void onUpdateCheckCancelled();
}
