package map;

/**
 * The map shown under a track: its source and the area in view.
 */
public class MapData {
}
