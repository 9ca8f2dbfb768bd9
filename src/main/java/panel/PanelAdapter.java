package panel;

/**
 * Adapter that lists the panels of a page.
 */
public class PanelAdapter {
}
