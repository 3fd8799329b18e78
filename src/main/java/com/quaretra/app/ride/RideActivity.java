/*
 * Drives a ride through the map view's lifecycle, GPS updates and a running distance. start checks
 * that a GPS provider exists and that fine location is granted, asking for it and retrying from
 * the permission result, then subscribes to updates. Each update adds the straight-line metres
 * from the previous location to distance, as km, and recentres the map. end unsubscribes and hands
 * distance to PhoneSportDataSource.addRide, called from onPause when finishing or from onDestroy.
 */
package com.quaretra.app.ride;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityRideBinding;
import com.quaretra.app.sport.PhoneSportDataSource;

/**
 * Records a ride with the phone: from start, each location adds its way from the last one to the
 * ride and moves the map there. Leaving the screen ends the ride and adds it to the phone's riding
 * of the day.
 */
public class RideActivity extends Activity implements RideContract.View, LocationListener {
    ActivityRideBinding binding;
    private LocationManager locationManager;
    /**
     * True between a successful start and end. It guards end, so the ride is added only once even
     * though both onPause and onDestroy call it.
     */
    private boolean riding;
    /**
     * The previous location, null until the first update, which sets the starting point without
     * adding distance.
     */
    private Location last;
    /** km ridden since start. */
    double distance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ride);
        binding.setView(this);
        binding.map.onCreate(savedInstanceState);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    @Override
    public void start() {
        if (!locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, R.string.sport_no_location, Toast.LENGTH_SHORT).show();
            return;
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            return;
        }
        riding = true;
        // Asks GPS for updates with at least 1000 ms and 1 m between them, delivered to
        // onLocationChanged.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
        binding.waveView.start();
        // Disabling the button keeps a second start from subscribing again during the ride.
        binding.btnAction.setEnabled(false);
        binding.btnAction.setText(getString(R.string.sport_riding, distance));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked. A grant retries start, which now passes the permission
        // check; a denial leaves the ride unstarted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            start();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (last != null) {
            // distanceTo gives metres, so dividing by 1000 makes km: two locations 250 m apart add
            // 0.25.
            distance += last.distanceTo(location) / 1000;
        }
        last = location;
        binding.map.getMap().moveCamera(CameraUpdateFactory.newLatLng(
                new LatLng(location.getLatitude(), location.getLongitude())));
        binding.btnAction.setText(getString(R.string.sport_riding, distance));
    }

    private void end() {
        if (riding) {
            riding = false;
            locationManager.removeUpdates(this);
            binding.waveView.stop();
            // Only the km gathered since start are added, and end is the only place they are
            // handed over.
            PhoneSportDataSource.addRide(distance);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
        // end the ride before the page below resumes and reads the day's riding
        if (isFinishing()) {
            end();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends a ride that onPause did not end, for example when the activity is destroyed without
        // finishing first.
        end();
        binding.map.onDestroy();
    }
}
