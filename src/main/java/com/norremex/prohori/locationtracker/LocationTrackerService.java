/*
 * Tracks the device's position in a started service and posts it to the location endpoint,
 * throttled by distance. When either location permission is held, onCreate registers this service
 * as the listener on the GPS and network providers. Each onLocationChanged compares the fix with
 * the last one sent and posts latitude and longitude once it has moved far enough. A failed post
 * clears the remembered fix, so the next fix is sent. onDestroy unregisters the listener.
 */
package com.norremex.prohori.locationtracker;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.norremex.prohori.restcommunicator.api.ProhoriApi;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiCallback;
import com.norremex.prohori.restcommunicator.api.callbacks.ApiResponse;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.utils.Utility;

import dagger.android.AndroidInjection;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Sends the device's position to the server whenever it moved more than MIN_DISTANCE_KM from the
 * last one sent. Started by the dashboard; a start with USER_LOGOUT=true stops it.
 */
public class LocationTrackerService extends Service implements LocationListener {

    /**
     * In kilometres, because distance is asked for with unit "K": 0.05 km is 50 m, so a fix 30 m
     * from the last one sent is skipped.
     */
    static final double MIN_DISTANCE_KM = 0.05;

    @Inject
    ProhoriApi prohoriApi;

    LocationManager locationManager;
    Location lastSentLocation;

    @Override
    public void onCreate() {
        // Fills prohoriApi before any location callback can use it.
        AndroidInjection.inject(this);
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without either permission the service keeps running but registers no listener, so it
        // sends nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        // Both providers feed the same listener, each at most every 60 s and 10 m; a provider the
        // device lacks is skipped.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider))
                locationManager.requestLocationUpdates(provider, 60000, 10, this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent, which the null
        // check allows for.
        if (intent != null && intent.getBooleanExtra("USER_LOGOUT", false)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (lastSentLocation != null && Utility.distance(lastSentLocation.getLatitude(), lastSentLocation.getLongitude(),
                location.getLatitude(), location.getLongitude(), "K") < MIN_DISTANCE_KM)
            return;
        // Set before the request completes, so fixes arriving while it is in flight are measured
        // from this one.
        lastSentLocation = location;
        Map<String, String> params = new HashMap<>();
        params.put("latitude", Double.toString(location.getLatitude()));
        params.put("longitude", Double.toString(location.getLongitude()));
        prohoriApi.sendLocation(params).enqueue(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, ApiResponse apiResponse) {
            }

            @Override
            public void onFailed(BaseResponse baseResponse, ApiResponse apiResponse) {
                // sent again with the next position
                lastSentLocation = null;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationManager.removeUpdates(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
