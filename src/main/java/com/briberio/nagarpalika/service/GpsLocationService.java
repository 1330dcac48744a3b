/*
 * Runs as a started, unbound service that sends GPS fixes to the rest of the app as broadcasts.
 * onCreate builds the listener, shows a tracking notification and asks the GPS provider for
 * updates, but only when fine-location permission is granted. onDestroy removes the listener. Each
 * fix becomes a "location_update" broadcast carrying a "latitude, longitude" string.
 */
package com.briberio.nagarpalika.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import com.briberio.nagarpalika.utility.AppUtils;

public class GpsLocationService extends Service {

    public LocationManager locationManager;
    public LocationListener locationListener;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is controlled only by starting
        // and stopping it.
        return null;
    }

    @Override
    public void onCreate() {
        Log.d("GpsLocationService", "onCreate: Location Service is started");
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Intent intent = new Intent("location_update");
                intent.putExtra("coordinates", location.getLatitude() + ", " + location.getLongitude());
                Log.d("GpsLocationService", "onLocationChanged: " + location.getLatitude() + ", " + location.getLongitude());
                sendBroadcast(intent);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {
                // When GPS is switched off, the system location settings screen is opened. The
                // new-task flag is needed to start an activity from a service context.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        };

        this.locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        AppUtils.showNotification(this, "Tracking Location", "Retrieving GPS Location", "download");

        if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Updates are requested every 3000 ms with a minimum distance of 0 m, so a position
            // change of any size qualifies.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0.0f, locationListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.locationManager != null) {
            this.locationManager.removeUpdates(this.locationListener);
        }
    }
}
