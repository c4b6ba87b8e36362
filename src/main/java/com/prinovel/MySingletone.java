package com.prinovel;

import com.prinovel.survey.single_screen.RecyclerViewHolderAadhaarCard;
import com.prinovel.survey.single_screen.RecyclerViewHolderBarCodeScanner;
import com.prinovel.survey.single_screen.RecyclerViewHolderBussinessCard;

/**
 * Process-wide state shared across screens: the tour flag, the survey being opened, and the
 * question holder that started a scan together with the scanned text handed back to it.
 */
public class MySingletone {

	private static MySingletone instance;

	public boolean flag;
	public String surveyId;
	public String scannedContents;
	public RecyclerViewHolderBarCodeScanner barCodeScannerHolder;
	public RecyclerViewHolderAadhaarCard aadhaarCardHolder;
	public RecyclerViewHolderBussinessCard businessCardHolder;

	public static synchronized MySingletone getInstance() {
		if (instance == null) {
			instance = new MySingletone();
		}
		return instance;
	}
}
