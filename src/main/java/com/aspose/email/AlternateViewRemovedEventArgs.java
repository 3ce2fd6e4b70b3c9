package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 * <p>Fired when alternate view is removed from collection.</p>
 *
 */
public class AlternateViewRemovedEventArgs extends EventArgs {
    /**
     * <p>Initializes new instance of AlternateViewRemovedEventArgs class.</p>
     *
     * @param alternateView   Alternate view instance.
     */
    public AlternateViewRemovedEventArgs(AlternateView alternateView) {
        this.view = alternateView;
    }

    final private AlternateView view;

    /**
     * <p>Gets AlternateView instance.</p>
     *
     * @return The AlternateView instance.
     */
    public AlternateView getAlternateView() {
        return view;
    }
}
