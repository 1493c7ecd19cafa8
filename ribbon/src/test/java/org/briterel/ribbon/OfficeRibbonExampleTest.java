/*
 * Tests the ribbon against actions registered as .instance files in the platform's config
 * filesystem, the same way other modules register them. Each test registers actions under Menu
 * folders, builds an OfficeRibbonExample and inspects its tasks, application menu, footer entries
 * or tool buttons. The @After hook deletes the whole Menu folder so registrations do not leak
 * between tests. Logout and Exit run against a temporary user directory and a LifecycleManager
 * that counts exit calls instead of ending the JVM.
 */
package org.briterel.ribbon;

import de.inneo.cadbox.core.data.ribbonHolder;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.LifecycleManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.util.lookup.ServiceProvider;
import org.pushingpixels.flamingo.api.common.AbstractCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntryFooter;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntryPrimary;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntrySecondary;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

import static org.junit.Assert.*;

public class OfficeRibbonExampleTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void unregister() throws IOException {
        // createFolder returns the existing folder or makes an empty one, so the delete works even
        // when a test registered nothing.
        FileUtil.createFolder(FileUtil.getConfigRoot(), "Menu").delete();
    }

    @Test
    public void modulesTaskHasAButtonBoundToTheMatchingAction() throws Exception {
        TestAction module = register("Menu/Modules", 1, "&Process");
        // The lowercase "name" key is separate from Action.NAME, which holds the display text
        // &Process; only the action whose "name" is mdlprc is expected to get a button.
        module.putValue("name", "mdlprc");
        // A real 16x16 image, so the button must not fall back to the empty icon.
        module.putValue(Action.SMALL_ICON, new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB)));
        register("Menu/Modules", 2, "Other").putValue("name", "other");
        // Disabled before setup, so the button must start disabled and then follow the action
        // through BoundCommandButton's listener.
        module.setEnabled(false);

        OfficeRibbonExample ribbon = new OfficeRibbonExample();
        ribbon.setup();

        RibbonTask task = ribbon.getTask(0);
        assertEquals("Modules", task.getTitle());
        assertEquals(1, task.getBandCount());
        Component[] buttons = task.getBand(0).getControlPanel().getComponents();
        assertEquals("only the action named mdlprc", 1, buttons.length);
        AbstractCommandButton button = (AbstractCommandButton) buttons[0];
        // The ampersand in &Process is cut by ActionUtil.lookupText.
        assertEquals("Process", button.getText());
        assertFalse(button.getIcon() instanceof EmptyResizableIcon);
        assertFalse(button.isEnabled());
        module.setEnabled(true);
        assertTrue("follows the action", button.isEnabled());
        // Fires the button's action listeners, which include the action itself, so runs goes from
        // 0 to 1.
        button.doActionClick();
        assertEquals(1, module.runs);
    }

    @Test
    public void applicationMenuListsLanguagesBeforeTheFifthEntry() throws Exception {
        TestAction[] entries = new TestAction[5];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = register("Menu/ribbonMenu", i, "Entry " + i);
        }
        // A single language under Menu/File/Language is enough for the Language popup to appear.
        register("Menu/File/Language", 1, "English");

        OfficeRibbonExample ribbon = new OfficeRibbonExample();
        ribbon.createApplicationMenu();

        List<RibbonApplicationMenuEntryPrimary> menu = ribbon.getApplicationMenu().getPrimaryEntries().get(0);
        // Five entries plus the Language popup make six. Language sits at index 4 and pushes Entry
        // 4 to index 5.
        assertEquals(6, menu.size());
        for (int i = 0; i < 4; i++) {
            assertEquals("Entry " + i, menu.get(i).getText());
        }
        RibbonApplicationMenuEntryPrimary language = menu.get(4);
        assertEquals("Language", language.getText());
        assertEquals(JCommandButton.CommandButtonKind.POPUP_ONLY, language.getEntryKind());
        assertEquals("Entry 4", menu.get(5).getText());
        // A null event is enough because TestAction only counts runs.
        menu.get(5).getMainActionListener().actionPerformed(null);
        assertEquals(1, entries[4].runs);

        // a language registered after the menu was built shows when the popup opens
        TestAction german = register("Menu/File/Language", 2, "German");
        // The popup's entries are fetched only now, after German was registered, so the test
        // expects the list to be read when asked for and not when the menu was built.
        List<RibbonApplicationMenuEntrySecondary> languages = language.getSecondaryGroupEntries(0);
        assertEquals(2, languages.size());
        assertEquals("German", languages.get(1).getText());
        languages.get(1).getMainActionListener().actionPerformed(null);
        assertEquals(1, german.runs);
    }

    @Test
    public void rebuildMenuReadsTheFolderAgain() throws Exception {
        for (int i = 0; i < 4; i++) {
            register("Menu/ribbonMenu", i, "Entry " + i);
        }
        OfficeRibbonExample ribbon = new OfficeRibbonExample();
        ribbon.createApplicationMenu();
        // With four entries the Language popup is left out.
        assertEquals("no language popup below five entries", 4,
                ribbon.getApplicationMenu().getPrimaryEntries().get(0).size());

        register("Menu/ribbonMenu", 4, "Entry 4");
        // The call goes through ribbonHolder.hold, which the constructor above set; other modules
        // reach the ribbon the same way.
        ribbonHolder.hold.rebuildMenu();

        List<RibbonApplicationMenuEntryPrimary> menu = ribbon.getApplicationMenu().getPrimaryEntries().get(0);
        assertEquals(6, menu.size());
        assertEquals("Language", menu.get(4).getText());
    }

    @Test
    public void rebuildToolsShowsCurrentNamesAndEnablesActions() {
        TestAction tool = new TestAction("Old");
        BoundCommandButton button = new BoundCommandButton(tool);
        // The static arrays are set before construction, and the button and its action share index
        // 0.
        OfficeRibbonExample.ToolButtons = new BoundCommandButton[]{button};
        OfficeRibbonExample.ActionArr = new Action[]{tool};
        tool.putValue(Action.NAME, "New");
        tool.setEnabled(false);

        // The instance is discarded; the only point of constructing it is to set
        // ribbonHolder.hold.
        new OfficeRibbonExample();
        ribbonHolder.hold.rebuildTools();

        assertEquals("New", button.getText());
        // The disabled action must come back enabled, and the button must follow it.
        assertTrue(tool.isEnabled());
        assertTrue(button.isEnabled());
    }

    @Test
    public void logoutMarksRestartAndDeletesLogin() throws Exception {
        File var = userdirWithLogin();
        // Logout must leave a restart marker in var and delete login.txt before asking the
        // platform to exit; Exit must only exit.
        footer("Logout").getMainActionListener().actionPerformed(null);
        assertTrue(new File(var, "restart").exists());
        assertFalse(new File(var, "login.txt").exists());
        assertEquals(1, RecordingLifecycleManager.exits);
    }

    @Test
    public void exitLeavesMarkerAndLoginAlone() throws Exception {
        File var = userdirWithLogin();
        footer("Exit").getMainActionListener().actionPerformed(null);
        assertFalse(new File(var, "restart").exists());
        assertTrue(new File(var, "login.txt").exists());
        assertEquals(1, RecordingLifecycleManager.exits);
    }

    private File userdirWithLogin() throws IOException {
        File var = temp.newFolder("var");
        new File(var, "login.txt").createNewFile();
        // netbeans.user points at the temp folder, so var/login.txt and var/restart are looked up
        // under it.
        System.setProperty("netbeans.user", temp.getRoot().getPath());
        RecordingLifecycleManager.exits = 0;
        return var;
    }

    /**
     * Builds a fresh ribbon's application menu and returns the footer entry with the given text; a
     * missing one fails with an AssertionError naming the text.
     */
    private static RibbonApplicationMenuEntryFooter footer(String text) {
        OfficeRibbonExample ribbon = new OfficeRibbonExample();
        ribbon.createApplicationMenu();
        for (RibbonApplicationMenuEntryFooter entry : ribbon.getApplicationMenu().getFooterEntries()) {
            if (entry.getText().equals(text)) {
                return entry;
            }
        }
        throw new AssertionError(text);
    }

    /**
     * Registers an action in a layer folder the way other modules do.
     */
    private static TestAction register(String folder, int index, String text) throws IOException {
        TestAction action = new TestAction(text);
        // Each index gives its own file in the folder, and instanceCreate makes the folder lookup
        // hand out this exact action object, so the test can read its runs and enabled state
        // later.
        FileObject file = FileUtil.createData(FileUtil.getConfigRoot(), folder + "/a" + index + ".instance");
        file.setAttribute("instanceCreate", action);
        return action;
    }

    private static class TestAction extends AbstractAction {

        /**
         * Counts actionPerformed calls so a test can see which action a button or entry ran.
         */
        int runs = 0;

        TestAction(String text) {
            super(text);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            runs++;
        }
    }

    /**
     * Records the exit instead of ending the test JVM.
     */
    @ServiceProvider(service = LifecycleManager.class, position = 1)
    public static class RecordingLifecycleManager extends LifecycleManager {

        /**
         * Static so the test can read the count without a reference to the instance the lookup
         * creates; position 1 puts this manager ahead of others, and userdirWithLogin resets the
         * count.
         */
        static int exits = 0;

        @Override
        public void saveAll() {
        }

        @Override
        public void exit() {
            exits++;
        }
    }
}
