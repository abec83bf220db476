// Stand-in for WorkManager's constraint trackers (library code, not available here).
package app.work.tracker

class ConstraintTrackers
