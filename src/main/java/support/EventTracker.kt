package support

typealias EventTracker = tracking.EventTracker
