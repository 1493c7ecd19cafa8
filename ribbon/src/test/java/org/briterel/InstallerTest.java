/*
 * Checks Installer.restored against the platform's main window. It first fills the frame with a
 * menu bar and a north toolbar, then runs restored and checks sample theme keys from each of the
 * three groups. Finally it waits on the event queue so the UI-ready callback can run before it
 * checks that only the ribbon is left in the north slot.
 */
package org.briterel;

import de.inneo.cadbox.core.data.ribbonHolder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import org.junit.Test;
import org.openide.windows.WindowManager;

import static org.junit.Assert.*;

public class InstallerTest {

    @Test
    public void restoredAppliesThemeAndPutsRibbonInPlaceOfMenuAndToolbars() throws Exception {
        JFrame frame = (JFrame) WindowManager.getDefault().getMainWindow();
        frame.setJMenuBar(new JMenuBar());
        Container content = frame.getContentPane();
        content.add(new JToolBar(), BorderLayout.NORTH);

        new Installer().restored();

        assertEquals(Color.white, UIManager.getColor("Panel.background"));
        assertEquals("images/blue_windowborder.png", UIManager.get("windowborder"));
        assertEquals(new Color(205, 205, 205), UIManager.getColor("ribbon_seperator"));
        assertEquals(Boolean.FALSE, UIManager.get("ribbon_drawHighlightLines"));

        // An empty task on the event thread: when it returns, tasks queued before it have run.
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        assertNull(frame.getJMenuBar());
        assertEquals(1, content.getComponentCount());
        // The ribbon stores itself in ribbonHolder when constructed, so hold is the ribbon that
        // was installed.
        assertSame(ribbonHolder.hold, ((BorderLayout) content.getLayout()).getLayoutComponent(BorderLayout.NORTH));
    }
}
