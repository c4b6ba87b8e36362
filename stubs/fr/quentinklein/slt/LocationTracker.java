// Stand-in for fr.quentinklein.slt.LocationTracker (simple-location-tracker, not served by Maven
// Central): listens to the device's location providers and reports each fix.
package fr.quentinklein.slt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public abstract class LocationTracker implements LocationListener {

    private final LocationManager locationManager;
    private final TrackerSettings settings;
    private boolean listening;

    public LocationTracker(Context context, TrackerSettings settings) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settings = settings;
    }

    public abstract void onLocationFound(Location location);

    public abstract void onTimeout();

    @SuppressLint("MissingPermission")
    public void startListening() {
        if (listening) {
            return;
        }
        listening = true;
        listen(settings.useGps, LocationManager.GPS_PROVIDER);
        listen(settings.useNetwork, LocationManager.NETWORK_PROVIDER);
        listen(settings.usePassive, LocationManager.PASSIVE_PROVIDER);
    }

    @SuppressLint("MissingPermission")
    private void listen(boolean use, String provider) {
        if (use && locationManager.getAllProviders().contains(provider)) {
            locationManager.requestLocationUpdates(provider, settings.timeBetweenUpdates, settings.metersBetweenUpdates, this);
        }
    }

    public void stopListening() {
        listening = false;
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        onLocationFound(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
