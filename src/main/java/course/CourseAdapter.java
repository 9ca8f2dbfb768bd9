package course;

/**
 * Adapter that lists the stored courses.
 */
public class CourseAdapter {
}
