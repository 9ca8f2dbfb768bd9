package panel;

/**
 * A panel of a page, with the colours that panels start with.
 */
public class Panel {

    // opaque ARGB colours (alpha 0xff): blue, green, orange, red
    public static final int[] DEFAULT_COLORS = { 0xff1e88e5, 0xff43a047, 0xfffb8c00, 0xffe53935 };
}
