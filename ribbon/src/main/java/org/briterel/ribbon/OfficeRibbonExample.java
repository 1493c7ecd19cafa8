/*
 * Builds a Flamingo ribbon whose content comes from NetBeans layer folders read through
 * `Lookups.forPath`. The constructor only publishes the instance in `ribbonHolder.hold`, so
 * `setup()` must run afterwards to add the modules task and the application menu. The application
 * menu lists the actions under "Menu/ribbonMenu", adds a language popup fed from
 * "Menu/File/Language", and adds footer entries for options, logout and exit. Bands wrap actions
 * from "Menu/Modules" in `BoundCommandButton`s, chosen either by position or by their "name"
 * value. `rebuildMenu` and `rebuildTools` refresh the menu and the tool button labels after
 * settings change.
 */
package org.briterel.ribbon;

import de.inneo.cadbox.core.bll.ribbonInterface;
import de.inneo.cadbox.core.data.ribbonHolder;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;
import org.pushingpixels.flamingo.api.ribbon.AbstractRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbon;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenu;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntrySecondary;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;
import org.pushingpixels.flamingo.api.ribbon.resize.CoreRibbonResizePolicies;
import org.pushingpixels.flamingo.api.ribbon.resize.RibbonBandResizePolicy;
import org.netbeans.api.options.OptionsDisplayer;
import org.openide.LifecycleManager;
import org.openide.actions.CopyAction;
import org.openide.actions.CutAction;
import org.openide.actions.PasteAction;
import org.openide.util.Exceptions;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;
import org.openide.util.lookup.Lookups;

/**
 * Implements `ribbonInterface` so code that holds the ribbon through `ribbonHolder` can ask it to
 * rebuild.
 */
public class OfficeRibbonExample extends JRibbon implements ribbonInterface {

    /**
     * `ToolButtons` and `ActionArr` are static, so all instances share them. They are paired by
     * index: `ActionArr[i]` supplies the label of `ToolButtons[i]`. Both start as null and must be
     * set, with `ActionArr` at least as long as `ToolButtons`, before `rebuildTools` runs.
     */
    static BoundCommandButton[] ToolButtons = null;
    static Action[] ActionArr = null;

    //Constructor
    public OfficeRibbonExample() {
        // The instance becomes reachable through the holder before `setup` has run, so a reader of
        // the holder may see a ribbon with no tasks yet.
        ribbonHolder.hold = this;
    }

    /**
     * setup Ribbon; for now only create one example task
     */
    public void setup() {
        // The single band keeps only the "Menu/Modules" actions whose "name" value equals
        // "mdlprc". The task title comes from the bundle key "MODULES".
        RibbonTask modulesTask = new RibbonTask(
                NbBundle.getMessage(OfficeRibbonExample.class, "MODULES"),
                new AbstractRibbonBand[]{
                    createModules(new String[]{"mdlprc"}, "MODULES")
                });
        addTask(modulesTask);
        createApplicationMenu();
        createTaskBarButtons();
    }
    int easteregg = 0;

    /**
     * creates the application menu with its entries, the language submenu
     * and the footer buttons
     */
    public void createApplicationMenu() {
        // A fresh menu is built on every call and installed by `setApplicationMenu` at the end, so
        // entries from an earlier build are dropped rather than duplicated.
        RibbonApplicationMenu appMenu = new RibbonApplicationMenu();

        // Entries follow the order the lookup returns the actions in, and that order also decides
        // which action is the fifth.
        Collection<? extends Action> actions = Lookups.forPath("Menu/ribbonMenu").lookupAll(Action.class);
        int k = 0;
        for (Action action : actions) {
            // `k` is incremented before the check, so it counts from 1. With actions A, B, C, D, E
            // the menu becomes A, B, C, D, Language, E. With fewer than five actions no language
            // entry is added.
            k++;
            // the language popup is inserted before the fifth entry
            if (k == 5) {
                // The language entry borrows the fifth action's icon and action. `POPUP_ONLY`
                // makes the button only open its popup, which here is the secondary group of
                // language choices.
                PrimaryMenuEntry primary = new PrimaryMenuEntry(JCommandButton.CommandButtonKind.POPUP_ONLY,
                        ResourceBundle.getBundle("org/briterel/ribbon/Bundle").getString("LANGUAGE"),
                        ActionUtil.lookupIcon(action, false), action) {
                    // Declares exactly one secondary group, and its title comes from the same
                    // "LANGUAGE" bundle key as the entry.
                    @Override
                    public int getSecondaryGroupCount() {
                        return 1;
                    }

                    public String getSecondaryGroupTitleAt(int index) {
                        return ResourceBundle.getBundle("org/briterel/ribbon/Bundle").getString("LANGUAGE");
                    }

                    // The "Menu/File/Language" folder is read here instead of once up front, so
                    // the list reflects the folder each time this method is called. Each action
                    // becomes an entry with its own text and icon and an empty description.
                    public List<RibbonApplicationMenuEntrySecondary> getSecondaryGroupEntries(int groupIndex) {
                        Collection<? extends Action> actionsLan = Lookups.forPath("Menu/File/Language").lookupAll(Action.class);
                        List< RibbonApplicationMenuEntrySecondary> retVal = new ArrayList<RibbonApplicationMenuEntrySecondary>();
                        for (Action actLan : actionsLan) {
                            retVal.add(
                                    new SecondaryMenuEntry(ActionUtil.lookupText(actLan), "", ActionUtil.lookupIcon(actLan, false), actLan));
                        }

                        return retVal;
                    }
                };
                appMenu.addMenuEntry(primary);
            }
            // Runs for every action, the fifth included, so inserting the language entry never
            // replaces a regular entry.
            PrimaryMenuEntry primary = new PrimaryMenuEntry(action);
            appMenu.addMenuEntry(primary);
        }
        //add the footer entries
        appMenu.addFooterEntry(new FooterMenuEntry(
                new AbstractAction(NbBundle.getMessage(OfficeRibbonExample.class, "OPTIONS")) {
                    @Override
                    public void actionPerformed(ActionEvent e
                            ) {
                        OptionsDisplayer.getDefault().open();
                    }
                }));



        appMenu.addFooterEntry(new FooterMenuEntry(
                new AbstractAction(
                NbBundle.getMessage(OfficeRibbonExample.class, "LOGOUT")) {
                    @Override
                    public void actionPerformed(ActionEvent e
                            ) {
                        // The user directory comes from the "netbeans.user" system property, and
                        // both files below live under its "var" folder.
                        File targetUserdir = new File(System.getProperty("netbeans.user"));
                        // create the "var/restart" marker file in the userdir before exiting
                        File restartFile = new File(targetUserdir, "var/restart");

                        // The marker is created only if absent. An IOException is logged through
                        // `Exceptions.printStackTrace`, and the logout still continues to the
                        // exit.
                        if (restartFile.exists() == false) {
                            try {
                                restartFile.createNewFile();
                            } catch (IOException ex) {
                                Exceptions.printStackTrace(ex);
                            }
                        }

                        //delete the stored login file
                        if (new File(targetUserdir, "var/login.txt").exists()) {
                            new File(targetUserdir, "var/login.txt").delete();
                        }

                        // Exits only after the marker and the login file have been handled, so
                        // those file changes are done before shutdown begins.
                        LifecycleManager.getDefault().exit();
                    }
                }));


        appMenu.addFooterEntry(new FooterMenuEntry(
                new AbstractAction(
                NbBundle.getMessage(OfficeRibbonExample.class, "EXIT")) {
                    @Override
                    public void actionPerformed(ActionEvent e
                            ) {
                        // Unlike logout, this neither creates the restart marker nor touches the
                        // login file.
                        LifecycleManager.getDefault().exit();
                    }
                }));

        setApplicationMenu(appMenu);
    }

    private void createTaskBarButtons() {
    }

    /**
     * Paste gets TOP priority while cut and copy get MEDIUM, so paste keeps the larger button when
     * the band shrinks. The resize policies run from the widest layout to the narrowest.
     */
    private JRibbonBand createClipboard() {
        JRibbonBand band = new JRibbonBand(
                NbBundle.getMessage(OfficeRibbonExample.class, "CLIPBOARD"),
                new EmptyResizableIcon(16));

        PasteAction paste = SystemAction.get(PasteAction.class);
        CutAction cut = SystemAction.get(CutAction.class);
        CopyAction copy = SystemAction.get(CopyAction.class);

        band.addCommandButton(new BoundCommandButton(paste), RibbonElementPriority.TOP);
        band.addCommandButton(new BoundCommandButton(cut), RibbonElementPriority.MEDIUM);
        band.addCommandButton(new BoundCommandButton(copy), RibbonElementPriority.MEDIUM);

        band.setResizePolicies(Arrays.asList(new RibbonBandResizePolicy[]{
                    new CoreRibbonResizePolicies.Mid2Mid(band.getControlPanel()),
                    new CoreRibbonResizePolicies.Mid2Mid(band.getControlPanel()),
                    new CoreRibbonResizePolicies.Mid2Low(band.getControlPanel())
                }));

        return band;
    }

    /**
     * Adds the actions at zero-based positions `start` to `end`, both inclusive. For example,
     * start 1 and end 2 over actions A, B, C, D adds B and C. Positions past the end of the list
     * simply add nothing, and the loop still walks every action.
     */
    private JRibbonBand createModules(int start, int end, String module) {
        JRibbonBand band = new JRibbonBand(NbBundle.getMessage(OfficeRibbonExample.class, module),
                new EmptyResizableIcon(16));

        int i = 0;
        Collection<? extends Action> actions = Lookups.forPath("Menu/Modules").lookupAll(Action.class);
        for (Action action : actions) {
            if (i >= start && i <= end) {
                BoundCommandButton bcb = new BoundCommandButton(action);
                // Clears the component name of the button; the label it shows is a separate
                // property and is left as the button set it.
                bcb.setName("");
                band.addCommandButton(bcb, RibbonElementPriority.TOP);
            }
            i++;
        }


        // The None policy keeps the full layout first, then High2Low drops the buttons to their
        // low display state when space runs short.
        band.setResizePolicies(Arrays.asList(new RibbonBandResizePolicy[]{
                    new CoreRibbonResizePolicies.None(band.getControlPanel()),
                    new CoreRibbonResizePolicies.High2Low(band.getControlPanel())}));

        return band;
    }

    /**
     * Buttons follow the order of the `name` array, not the lookup order. A name that appears
     * twice adds its matching action twice, and a name with no match adds nothing. Comparing with
     * `name[k].equals` means an action whose "name" value is null never matches.
     */
    private JRibbonBand createModules(String[] name, String module) {

        JRibbonBand band = new JRibbonBand(NbBundle.getMessage(OfficeRibbonExample.class, module),
                new EmptyResizableIcon(16));

        Collection<? extends Action> actions = Lookups.forPath("Menu/Modules").lookupAll(Action.class);
        for (int k = 0; k < name.length; k++) {
            for (Action action : actions) {
                // Prints one line to standard output for every name and action pair it compares.
                System.out.println(name[k] + " == " + action.getValue("name"));
                if (name[k].equals(action.getValue("name"))) {
                    BoundCommandButton bcb = new BoundCommandButton(action);
                    bcb.setName("");
                    band.addCommandButton(bcb, RibbonElementPriority.TOP);
                }
            }
        }
        band.setResizePolicies(Arrays.asList(new RibbonBandResizePolicy[]{
                    new CoreRibbonResizePolicies.None(band.getControlPanel()),
                    new CoreRibbonResizePolicies.High2Low(band.getControlPanel())}));

        return band;
    }

    /**
     * Adds a Module to an existing band
     */
    private JRibbonBand addToJRibbonBand(JRibbonBand jrb, int nr) {
        int i = 0;
        Collection<? extends Action> actions = Lookups.forPath("Menu/Modules").lookupAll(Action.class);
        for (Action action : actions) {
            if (i == nr) {
                BoundCommandButton bcb = new BoundCommandButton(action);
                bcb.setName("");
                jrb.addCommandButton(bcb, RibbonElementPriority.TOP);
            }
            i++;
        }
        return jrb;
    }

    /**
     * Rebuilds the menu using the Lookups
     */
    public void rebuildMenu() {
        createApplicationMenu();
    }

    /**
     * Used for Edittools-Ribbon options. (Update Name on change)
     */
    public void rebuildTools() {
        for (int i = 0; i < ToolButtons.length; i++) {
            ActionArr[i].setEnabled(false);
            ActionArr[i].setEnabled(true);
            ToolButtons[i].setText((String) ActionArr[i].getValue(Action.NAME));
            ToolButtons[i].repaint();
        }
    }
}
