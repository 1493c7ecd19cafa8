/*
 * Helpers that turn a Swing action's properties into what Flamingo components take: a display name
 * with the mnemonic ampersand cut out, and a resizable icon. The icon search tries the large icon
 * (only if asked for), then the small icon, then the iconBase resource. If all three fail it falls
 * back to an empty icon of 16 pixels.
 */
package org.briterel.ribbon;

import java.awt.Dimension;

import javax.swing.Action;
import javax.swing.Icon;

import org.openide.awt.Actions;
import org.openide.util.ImageUtilities;
import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ImageWrapperResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

/**
 * Reads the text and the icon of an action for the ribbon's components.
 */
class ActionUtil {

    /**
     * The action's display name without the mnemonic marker.
     */
    static String lookupText(Action action) {
        return Actions.cutAmpersand((String) action.getValue(Action.NAME));
    }

    /**
     * The action's icon, the large one if asked for and present. An action with no icon but an
     * "iconBase" resource gets that image, and one with neither an empty icon.
     */
    static ResizableIcon lookupIcon(Action action, boolean large) {
        Object icon = large ? action.getValue(Action.LARGE_ICON_KEY) : null;
        if (icon == null) {
            icon = action.getValue(Action.SMALL_ICON);
        }
        Object iconBase = action.getValue("iconBase");
        if (icon == null && iconBase instanceof String) {
            icon = ImageUtilities.loadImageIcon((String) iconBase, true);
        }
        // A null, or any value under an icon key that is not an Icon, also ends here with the
        // empty icon.
        if (!(icon instanceof Icon)) {
            return new EmptyResizableIcon(16);
        }
        Icon found = (Icon) icon;
        // The wrapper keeps the found icon's own size: a 16x16 small icon stays 16x16 even when
        // large was asked for.
        return ImageWrapperResizableIcon.getIcon(ImageUtilities.icon2Image(found),
                new Dimension(found.getIconWidth(), found.getIconHeight()));
    }
}
