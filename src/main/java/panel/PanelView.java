package panel;

import android.content.Context;
import android.view.View;

/**
 * View that shows one panel of a page.
 */
public class PanelView extends View {

    public PanelView(Context context) {
        super(context);
    }
}
