/*
 * Sorts TrafficSegment objects by segmentIndex, lowest first; segments with equal indexes compare
 * as 0.
 */
package app.navi.traffic;

import app.navi.route.data.model.TrafficSegment;

import java.util.Comparator;

/** Orders segments by segmentIndex. */
class SegmentComparator implements Comparator<TrafficSegment> {

    SegmentComparator(TrafficRequester requester) {
    }

    @Override
    public int compare(TrafficSegment a, TrafficSegment b) {
        // Integer.compare cannot overflow, which a.segmentIndex - b.segmentIndex could for indexes
        // far apart.
        return Integer.compare(a.segmentIndex, b.segmentIndex);
    }
}
