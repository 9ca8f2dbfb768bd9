package course;

/**
 * A course: the planned way that a ride or run follows.
 */
public class CourseData {
}
