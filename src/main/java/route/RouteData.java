package route;

/**
 * A route: a planned series of points to follow.
 */
public class RouteData {
}
