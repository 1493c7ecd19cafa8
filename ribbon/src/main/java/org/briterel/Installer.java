/*
 * Runs when the platform restores the module: it copies three groups of theme entries from
 * ThemeBlue into the Swing defaults, then hands the ribbon installation to the window system's
 * UI-ready callback. In that callback the ribbon is built and set up, the main frame's menu bar is
 * cleared, whatever occupies the content pane's north slot is removed, and the ribbon is added
 * there.
 */
package org.briterel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.briterel.ribbon.OfficeRibbonExample;
import org.openide.modules.ModuleInstall;
import org.openide.windows.WindowManager;

/**
 * Started by the platform when it restores this module: applies the blue theme, then puts the
 * ribbon into the main window once the window system is up.
 */
public class Installer extends ModuleInstall {

    @Override
    public void restored() {
        // getThemeColor also writes the look-and-feel defaults, which are set by now.
        UIManager.getDefaults().putAll(ThemeBlue.getThemeString());
        UIManager.getDefaults().putAll(ThemeBlue.getThemeColor());
        UIManager.getDefaults().putAll(ThemeBlue.getThemeOptions());

        // The frame lookup below needs the main window to exist, so this work waits until the
        // window system is up.
        WindowManager.getDefault().invokeWhenUIReady(new Runnable() {
            @Override
            public void run() {
                OfficeRibbonExample ribbon = new OfficeRibbonExample();
                ribbon.setup();

                // The ribbon takes the place of the menu bar and of the toolbars at the top.
                JFrame frame = (JFrame) WindowManager.getDefault().getMainWindow();
                frame.setJMenuBar(null);
                Container content = frame.getContentPane();
                // The cast needs the content pane to use BorderLayout; with any other layout a
                // ClassCastException ends the callback.
                Component north = ((BorderLayout) content.getLayout()).getLayoutComponent(BorderLayout.NORTH);
                if (north != null) {
                    content.remove(north);
                }
                content.add(ribbon, BorderLayout.NORTH);
                // Lays the frame out again after the swap.
                frame.validate();
            }
        });
    }
}
