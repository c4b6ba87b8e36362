package com.prinovel;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the platform's geocoder, which answers nothing under Robolectric (its own
 * ShadowGeocoder answers only what is set on each Geocoder object, and the app makes a new one for
 * each lookup): a Robolectric shadow of Geocoder that answers for a point the place set for it by
 * the runner's `location LAT LON | PLACE` action (or a test), through {@link #setPlace}.
 */
@Implements(Geocoder.class)
public class ShadowPlaceGeocoder {

	private static final Map<String, Address> places = new HashMap<>();

	/**
	 * The place the geocoder answers for the point: PLACE's comma-separated parts are the address's
	 * lines, and the last three its sub-locality (area), locality (city) and admin area (state),
	 * e.g. "Shivajinagar, Pune, Maharashtra".
	 */
	public static void setPlace(double lat, double lon, String place) {
		String[] parts = place.trim().split("\\s*,\\s*");
		Address address = new Address(Locale.getDefault());
		address.setLatitude(lat);
		address.setLongitude(lon);
		for (int i = 0; i < parts.length; i++) {
			address.setAddressLine(i, parts[i]);
		}
		int n = parts.length;
		address.setAdminArea(parts[n - 1]);
		address.setLocality(n > 1 ? parts[n - 2] : null);
		address.setSubLocality(n > 2 ? parts[n - 3] : null);
		places.put(lat + "," + lon, address);
	}

	@Resetter
	public static void reset() {
		places.clear();
	}

	@Implementation
	protected static boolean isPresent() {
		return true;
	}

	@Implementation
	protected List<Address> getFromLocation(double lat, double lon, int maxResults) {
		List<Address> found = new ArrayList<>();
		if (places.containsKey(lat + "," + lon)) {
			found.add(places.get(lat + "," + lon));
		}
		return found;
	}
}
