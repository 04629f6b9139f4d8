/*
 * Converts between the app's Location value and three other location types: Android Location,
 * Google Maps LatLng and Yandex MapKit Location. On the way in, a null argument becomes the shared
 * Location.UNDEFINED. On the way out, UNDEFINED becomes null, so callers can test the platform
 * result for null instead of comparing with the sentinel.
 */
package ru.talbevia.shops.helper.location;

import com.google.android.gms.maps.model.LatLng;
import com.yandex.mapkit.geometry.Point;

import org.mapstruct.factory.Mappers;

public abstract class LocationMapper {

    /**
     * Mappers.getMapper loads the LocationMapperImpl subclass by its name. That subclass adds
     * nothing, so every call through INSTANCE runs the methods written here.
     */
    public static final LocationMapper INSTANCE = Mappers.getMapper(LocationMapper.class);

    public Location fromAndroidLocation(android.location.Location location) {
        if (location == null) {
            return Location.UNDEFINED;
        }

        return new Location(location.getLatitude(), location.getLongitude());
    }

    public android.location.Location toAndroidLocation(Location location) {
        // The test is by identity, so only the shared UNDEFINED object yields null; any other
        // Location object is converted with its coordinates.
        if (location == Location.UNDEFINED) {
            return null;
        }

        // The cast selects the provider-name constructor rather than the copy constructor. The
        // provider stays null and only latitude and longitude are filled in.
        android.location.Location location2 = new android.location.Location((String) null);
        location2.setLatitude(location.getLatitude());
        location2.setLongitude(location.getLongitude());

        return location2;
    }

    public Location fromLatLng(LatLng latLng) {
        if (latLng == null) {
            return Location.UNDEFINED;
        }

        return new Location(latLng.latitude, latLng.longitude);
    }

    public LatLng toLatLng(Location location) {
        if (location == Location.UNDEFINED) {
            return null;
        }

        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public Location fromYandex(com.yandex.mapkit.location.Location location) {
        if (location == null) {
            return Location.UNDEFINED;
        }

        Point yaPoint = location.getPosition();
        return new Location (yaPoint.getLatitude(), yaPoint.getLongitude());
    }
}
