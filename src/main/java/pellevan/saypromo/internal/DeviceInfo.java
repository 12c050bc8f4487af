package pellevan.saypromo.internal;

/**
 * Marker type with no members; DeviceInfoImpl implements it.
 */
public interface DeviceInfo {
}
