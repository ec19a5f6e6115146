/*
 * Declares controls for a location source: status, refresh, location, start, stop, interval,
 * timeout, and active or locating state.
 */
package d.g.a.a.location;

import android.location.Location;

public interface GpsController {

	int getStatus();

	void refresh();

	Location getLocation();

	boolean isActive();

	void setInterval(long interval);
	void start();
	void startLocation();
	void stopLocation();
	void setTimeOut(long timeOut);
	boolean isLocating();
}
