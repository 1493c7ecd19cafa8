/*
 * Adapts an action to a primary entry of the application menu. The short constructor makes a plain
 * action-only entry from the action's name and small icon; the long one lets callers choose the
 * button kind and the label.
 */
package org.briterel.ribbon;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntryPrimary;

/**
 * An entry of the application menu that runs an action.
 */
class PrimaryMenuEntry extends RibbonApplicationMenuEntryPrimary {

    PrimaryMenuEntry(JCommandButton.CommandButtonKind kind, String text, ResizableIcon icon, Action action) {
        super(icon, text, action, kind);
    }

    PrimaryMenuEntry(Action action) {
        this(JCommandButton.CommandButtonKind.ACTION_ONLY, ActionUtil.lookupText(action),
                ActionUtil.lookupIcon(action, false), action);
    }
}
