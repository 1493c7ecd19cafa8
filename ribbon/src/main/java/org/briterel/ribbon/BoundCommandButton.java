/*
 * Builds a Flamingo command button from an action. The label and large icon are read once, clicks
 * go to the action as an ActionListener, and a property listener copies the action's enabled state
 * whenever it changes.
 */
package org.briterel.ribbon;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;

/**
 * A command button bound to an action: it shows the action's text and icon, runs the action when
 * clicked and is enabled exactly when the action is.
 */
class BoundCommandButton extends JCommandButton {

    BoundCommandButton(final Action action) {
        super(ActionUtil.lookupText(action), ActionUtil.lookupIcon(action, true));
        addActionListener(action);
        setEnabled(action.isEnabled());
        action.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                // Other property changes, such as a new name, are ignored here.
                if ("enabled".equals(evt.getPropertyName())) {
                    setEnabled(action.isEnabled());
                }
            }
        });
    }
}
