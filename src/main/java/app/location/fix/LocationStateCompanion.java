package app.location.fix;

// Companion of LocationTracker; it holds no members.
public final class LocationStateCompanion {
}
