package tracker

typealias EventTracker = tracking.EventTracker
