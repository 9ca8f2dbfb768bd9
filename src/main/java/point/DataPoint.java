package point;

/**
 * One recorded sample of a track: where, when and how fast.
 */
public class DataPoint {
}
