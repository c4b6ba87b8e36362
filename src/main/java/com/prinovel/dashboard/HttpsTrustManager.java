package com.prinovel.dashboard;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Sets up HTTPS for the requests that follow (Volley's HurlStack uses HttpsURLConnection's defaults).
 * It installs the platform's own TLS context, so server certificates are still checked.
 */
public class HttpsTrustManager {

    public static void install() {
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
