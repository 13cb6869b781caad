package scanmodel

/** A geographic point as detected, in degrees. */
class GeoCoordinate(val latitude: Double, val longitude: Double)
