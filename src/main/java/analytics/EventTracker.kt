package analytics

typealias EventTracker = tracking.EventTracker
