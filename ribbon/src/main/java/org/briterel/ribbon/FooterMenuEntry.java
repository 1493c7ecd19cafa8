/*
 * Wraps an action as a footer button of the application menu, using its small icon and its name
 * without the ampersand.
 */
package org.briterel.ribbon;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntryFooter;

/**
 * A button in the footer of the application menu that runs an action.
 */
class FooterMenuEntry extends RibbonApplicationMenuEntryFooter {

    FooterMenuEntry(Action action) {
        super(ActionUtil.lookupIcon(action, false), ActionUtil.lookupText(action), action);
    }
}
