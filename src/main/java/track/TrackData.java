package track;

/**
 * A recorded track: its points and totals.
 */
public class TrackData {
}
