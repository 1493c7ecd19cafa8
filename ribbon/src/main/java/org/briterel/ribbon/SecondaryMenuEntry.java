/*
 * Builds an action-only secondary entry for an application-menu popup. It takes the text and icon
 * from the caller and shows a description line under the text; a click runs the given action.
 */
package org.briterel.ribbon;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntrySecondary;

/**
 * An entry of a popup in the application menu that shows a description and runs an action.
 */
class SecondaryMenuEntry extends RibbonApplicationMenuEntrySecondary {

    SecondaryMenuEntry(String text, String description, ResizableIcon icon, Action action) {
        super(icon, text, action, JCommandButton.CommandButtonKind.ACTION_ONLY);
        setDescriptionText(description);
    }
}
