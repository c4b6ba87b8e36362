// Stand-in for fr.quentinklein.slt.TrackerSettings (simple-location-tracker, not served by Maven
// Central): which providers a LocationTracker listens to and how often.
package fr.quentinklein.slt;

public class TrackerSettings {

    boolean useGps = true;
    boolean useNetwork = true;
    boolean usePassive = true;
    long timeBetweenUpdates = 5 * 60 * 1000L;
    float metersBetweenUpdates = 100;

    public TrackerSettings setUseGPS(boolean useGps) {
        this.useGps = useGps;
        return this;
    }

    public TrackerSettings setUseNetwork(boolean useNetwork) {
        this.useNetwork = useNetwork;
        return this;
    }

    public TrackerSettings setUsePassive(boolean usePassive) {
        this.usePassive = usePassive;
        return this;
    }

    public TrackerSettings setTimeBetweenUpdates(long timeBetweenUpdates) {
        this.timeBetweenUpdates = timeBetweenUpdates;
        return this;
    }

    public TrackerSettings setMetersBetweenUpdates(float metersBetweenUpdates) {
        this.metersBetweenUpdates = metersBetweenUpdates;
        return this;
    }
}
