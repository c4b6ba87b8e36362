/*
 * Turns a latitude and longitude into a readable address on a background thread and reports it to
 * a Handler. The worker asks Geocoder for one result and joins its address lines with locality,
 * postal code and country. A finally block then always sends one message with what set to 1 and
 * the text under the "address" key. Success and failure differ only in that text, so the handler
 * has to read the string rather than the what code.
 */
package com.prinovel.general;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Lookup Address
 */
public class LocationAddress {
	
    private static final String TAG = "LocationAddress";

    public static void lookupAddress(final double lat,final double lng,final Context context,final Handler handler) {

        // Geocoder lookups block on I/O, so the work runs off the caller's thread.
        Thread thread = new Thread() {

            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;
                try {
                    List addressList = geocoder.getFromLocation(lat, lng, 1);
                    if (addressList != null && addressList.size() > 0) {
                        Address address = (Address)addressList.get(0);
                        StringBuilder sb = new StringBuilder();
                        // getMaxAddressLineIndex is -1 when the address has no lines, so the loop
                        // then adds nothing.
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            sb.append(address.getAddressLine(i)).append("\n");
                        }
                        sb.append(address.getLocality()).append("\n");
                        sb.append(address.getPostalCode()).append("\n");
                        sb.append(address.getCountryName());
                        result = sb.toString();
                    }
                } catch (IOException e) {
                    Log.e(TAG, "Unable connect to Geocoder", e);
                } finally {
                    // Runs even after an exception, so the handler always gets exactly one
                    // message; an exception other than IOException still ends the thread once this
                    // block has sent it.
                    Message message = Message.obtain();
                    message.setTarget(handler);
                    if (result != null) {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        result = "Latitude: " + lat + " Longitude: " + lng +
                                "\n\nAddress:\n" + result;
                        bundle.putString("address", result);
                        message.setData(bundle);
                    } else {
                        // Same what code as on success; for example, lat 12.5 and lng 77.6 with no
                        // result give "Latitude: 12.5 Longitude: 77.6" followed by the
                        // unable-to-get-address line.
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        result = "Latitude: " + lat + " Longitude: " + lng +
                                "\n Unable to get address for this lat-long.";
                        bundle.putString("address", result);
                        message.setData(bundle);
                    }
                    // Delivered on the handler's looper thread, not on this worker.
                    message.sendToTarget();
                }
            }
        };
        thread.start();
    }
}
