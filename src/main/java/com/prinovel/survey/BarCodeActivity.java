package com.prinovel.survey;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.Result;
import com.prinovel.MySingletone;
import com.prinovel.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Camera scanner for the QR and ID-card questions: the scanned text goes to
 * MySingletone.scannedContents and the screen closes with RESULT_OK. Closed with Back, it hands
 * back no text (not an earlier scan's).
 */
public class BarCodeActivity extends Activity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bar_code_scanner);
        MySingletone.getInstance().scannedContents = "";
        scannerView = findViewById(R.id.mScannerView);
        // Retry starts the scan again: the camera is stopped and started afresh, as on pause and resume
        findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scannerView.stopCamera();
                scannerView.setResultHandler(BarCodeActivity.this);
                scannerView.startCamera();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        MySingletone.getInstance().scannedContents = result.getText();
        setResult(RESULT_OK);
        finish();
    }
}
