/*
 * Supplies the look of a blue ribbon theme as three lookups keyed by string: image paths, colors
 * and boolean options. Each method builds and returns a new map on every call, so a caller can
 * change its copy without affecting later calls. `getThemeColor` also has a side effect. It writes
 * white backgrounds into Swing's global look-and-feel defaults before it returns the color map.
 * Only code in the same package can call these methods, because none of them is public.
 */
package org.briterel;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.UIManager;

/**
 * Holds no state; all three methods are static and rebuild their maps from constants each time.
 */
public class ThemeBlue {

    /**
     * Returns one entry that maps "windowborder" to a relative image path. The path is only a
     * string here and is never resolved or checked, so a missing image shows up only where a
     * caller loads it.
     */
    static HashMap<String, String> getThemeString() {
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("windowborder", "images/blue_windowborder.png");

        return hm;
    }

    /**
     * Does two separate jobs. First it writes white backgrounds into
     * `UIManager.getLookAndFeelDefaults()`, which belong to the look and feel installed at call
     * time, so installing another look and feel later replaces these values. Then it builds the
     * key-to-Color map. A key misspelled here or by a caller makes `get` return null rather than
     * raise an error.
     */
    static HashMap<String, Color> getThemeColor() {
        // These defaults are read when a component's UI is installed, so components that already
        // exist keep their old background until their UI is updated.
        UIManager.getLookAndFeelDefaults().put("Panel.background", Color.white);
        UIManager.getLookAndFeelDefaults().put("ColorChooser.background", Color.white);
        UIManager.getLookAndFeelDefaults().put("Label.background", Color.white);
        UIManager.getLookAndFeelDefaults().put("Button.background", Color.white);
        UIManager.getLookAndFeelDefaults().put("Table.background", Color.white);
        UIManager.getLookAndFeelDefaults().put("ToolBar.background", Color.white);

        // Also sets the toolbar button border backgrounds to white, for both the enabled and the
        // disabled state.
        UIManager.getLookAndFeelDefaults().put("Button.toolBarBorderBackground", Color.white);
        UIManager.getLookAndFeelDefaults().put("Button.disabledToolBarBorderBackground", Color.white);

        UIManager.getLookAndFeelDefaults().put("List.background", Color.white);
        UIManager.getLookAndFeelDefaults().put("Menu.background", Color.white);
        UIManager.getLookAndFeelDefaults().put("PopupMenu.background", Color.white);
        UIManager.getLookAndFeelDefaults().put("ScrollPane.background", Color.white);
        UIManager.getLookAndFeelDefaults().put("InternalFrame.background", Color.white);
        UIManager.getLookAndFeelDefaults().put("OptionPane.background", Color.white);

        // Keys must match the callers' spelling exactly, including forms such as
        // "ribbon_seperator" and "menu_seperator".
        HashMap<String, Color> hm = new HashMap<String, Color>();

        hm.put("window_title", Color.white); // windowtitle, used for no backgroundimage and left top corner                           
        hm.put("wide_inner_frame", Color.white); // rectangle around inner frame
        hm.put("inner_frame", Color.white); // border around inner frame
        hm.put("wide_frame", Color.white); // rectangle around inner frame
        hm.put("middle_frame", Color.white); // middle selection frame, for left menu container only
        // `outer_frame`, `foot`, the `roborder` keys, `ribbon_tab_normalBorder`,
        // `TabContainer_border_focused` and most of the top and middle statusBar keys all repeat
        // the same RGB triple as separate Color instances. Changing that shade therefore means
        // editing every one of them.
        hm.put("outer_frame", new Color(59, 78, 105)); // outmost rectangle frame without shadow, for left menu
        hm.put("foot", new Color(59, 78, 105)); // footer of main frame TODO: named bottom

        hm.put("ribbon_borderColor1", new Color(205, 205, 205)); // ribbon border color 1 for buttons
        hm.put("ribbon_borderColor2", new Color(205, 205, 205));
        hm.put("ribbon_highlightColor", Color.white);
        hm.put("ribbon_backgroundColor", Color.white);

        hm.put("ribbon_titleBg1", Color.white);
        hm.put("ribbon_titleBg2", Color.white);

        hm.put("ribbon_titleBg1_over", Color.white);
        hm.put("ribbon_titleBg2_over", Color.white);

        hm.put("ribbon_title_textcolor", new Color(10, 34, 67)); // title text

        // A four-argument Color with alpha 255 is fully opaque, so it equals the three-argument
        // form with the same RGB.
        hm.put("ribbon_seperator", new Color(205, 205, 205, 255));
        hm.put("ribbon_background", Color.white);
        hm.put("ribbon_taskAreaBg1", Color.white);
        hm.put("ribbon_taskAreaBg2", Color.white);
        hm.put("ribbon_taskAreaBg3", Color.white);
        hm.put("ribbon_taskAreaBg4", Color.white);
        hm.put("ribbon_button_text", new Color(94, 109, 131));
        hm.put("ribbon_button_text_disabled", Color.gray);

        hm.put("ribbon_button_highlight_roborder1", new Color(59, 78, 105));
        hm.put("ribbon_button_highlight_roborder2", new Color(59, 78, 105));
        hm.put("ribbon_button_highlight_roborder3", new Color(59, 78, 105));
        hm.put("ribbon_button_highlight_roborder4", new Color(59, 78, 105, 255));
        hm.put("ribbon_button_highlight_roborder5", new Color(59, 78, 105));
        hm.put("ribbon_button_highlight_roborder6", new Color(59, 78, 105, 255));
        hm.put("ribbon_button_highlight_roborder7", new Color(59, 78, 105));
        hm.put("ribbon_button_highlight_bg1", Color.white);
        hm.put("ribbon_button_highlight_bg2", Color.white);
        hm.put("ribbon_button_highlight_bg3", Color.white);
        hm.put("ribbon_button_highlight_bg4", Color.white);

        // Alpha 0 makes this color fully transparent, so painting with it leaves the background
        // visible whatever its RGB part is.
        hm.put("ribbon_button_defaultHighlightColor", new Color(255, 255, 255, 0));

        // border
        hm.put("ribbon_button_border_big_gradient1", new Color(255, 255, 255, 0));
        // The big and small border gradients are all transparent, so button borders get no visible
        // gradient in this theme.
        hm.put("ribbon_button_border_big_gradient2", new Color(255, 255, 255, 0));
        hm.put("ribbon_button_border_big_gradient3", new Color(255, 255, 255, 0));
        hm.put("ribbon_button_border_small_gradient1", new Color(255, 255, 255, 0));
        hm.put("ribbon_button_border_small_gradient2", new Color(255, 255, 255, 0));
        hm.put("ribbon_button_border_small_gradient3", new Color(255, 255, 255, 0));

        // Tab
        hm.put("ribbon_tab_text_selected", Color.black);
        hm.put("ribbon_tab_text", Color.black);
        hm.put("ribbon_tab_selectedBackground1", Color.white);
        hm.put("ribbon_tab_selectedBackground2", Color.white);
        hm.put("ribbon_tab_selectedBorder", new Color(205, 205, 205));
        hm.put("ribbon_tab_shine", Color.white);

        hm.put("ribbon_tab_normalBackground", Color.white);
        hm.put("ribbon_tab_normalBorder", new Color(59, 78, 105));
        // `Color(int)` reads the packed value as red, green and blue bytes with alpha 255, so
        // 0x909090 gives 144, 144, 144.
        hm.put("ribbon_tab_normalBorderShadow", new Color(0x909090));
        hm.put("ribbon_tab_normalHighlight", Color.white);
        hm.put("ribbon_tab_normalHighlight2", Color.white);

        // Menu Bar         
        hm.put("menu_border", new Color(205, 205, 205));
        hm.put("menu_border_highlight1", new Color(255, 255, 255, 0));
        hm.put("menu_border_highlight2", new Color(255, 255, 255, 0));
        hm.put("menu_border_footer_gradient1", Color.white);
        hm.put("menu_border_footer_gradient2", Color.white);
        hm.put("menu_border_footer_gradient3", Color.white);
        hm.put("menu_border_footer_gradient4", Color.white);
        hm.put("menu_border_footer_highlight", Color.white);
        hm.put("menu_border_top_highlight1", Color.white);
        hm.put("menu_border_top_highlight2", Color.white);
        hm.put("menu_border_top_fill", Color.white);
        hm.put("menu_seperator", new Color(205, 205, 205));
        hm.put("menu_button_bg1", Color.white);
        hm.put("menu_button_bg2", Color.white);
        hm.put("menu_button_bg3", Color.white);
        hm.put("menu_button_bg4", Color.white);


        // Gray
        hm.put("ribbon_gray", new Color(205, 205, 205));
        hm.put("ribbon_gray_0", Color.white);
        hm.put("ribbon_gray2", Color.white);
        hm.put("ribbon_gray3", Color.white);

        // gray >> black
        hm.put("ribbon_black_110", Color.white);
        hm.put("ribbon_black_69", Color.white);
        hm.put("ribbon_black_48", Color.white);
        hm.put("ribbon_black_0", Color.white);

        // TopComponent       

        hm.put("TabContainer_bg", Color.white);

        hm.put("TabContainer_bg01", Color.white);
        hm.put("TabContainer_bg02", Color.white);
        hm.put("TabContainer_bg03", Color.white);
        hm.put("TabContainer_bg04", Color.white);

        hm.put("TabContainer_bg_highlight01", Color.white);
        hm.put("TabContainer_bg_highlight02", Color.white);
        hm.put("TabContainer_bg_highlight03", Color.white);
        hm.put("TabContainer_bg_highlight04", Color.white);

        hm.put("TabContainer_bg_selected", Color.white);
        hm.put("TabContainer_text", Color.black);
        hm.put("TabContainer_text_selected", Color.black);

        hm.put("TabContainer_border", new Color(137, 140, 149));
        hm.put("TabContainer_border_focused", new Color(59, 78, 105));
        // The last argument 0 makes this highlight transparent even though its RGB is set.
        hm.put("TabContainer_border_highlight", new Color(219, 224, 231, 0));

        // Statusbar
        hm.put("statusBar_text", Color.WHITE);

        hm.put("statusBar_gray17", new Color(17, 17, 17));
        hm.put("statusBar_gray72", new Color(72, 72, 72));
        hm.put("statusBar_gray124", new Color(124, 124, 124));
        hm.put("statusBar_gray13", new Color(13, 13, 13));
        // Given in hex, 0x2f, 0x30, 0x30 is 47, 48, 48, which is where the 47 in the key comes
        // from.
        hm.put("statusBar_gray47", new Color(0x2f, 0x30, 0x30));
        hm.put("statusBar_gray49", new Color(69, 69, 69));
        hm.put("statusBar_gray76", new Color(76, 76, 76));

        hm.put("statusBar_topline", new Color(59, 78, 105));  // TopLine                        

        hm.put("statusBar_top67", new Color(59, 78, 105));  // Top 67

        hm.put("statusBar_top62", new Color(59, 78, 105));  // Top 62

        hm.put("statusBar_top60", new Color(59, 78, 105));  // Top 60

        hm.put("statusBar_middle47", new Color(59, 78, 105)); // color 47                

        hm.put("statusBar_middle60", new Color(59, 78, 105)); // color 60       

        hm.put("statusBar_drag_dark", new Color(145, 153, 164));
        hm.put("statusBar_drag_light", new Color(221, 224, 227));

        return hm;
    }

    /**
     * Returns the theme's boolean switches, here only `ribbon_drawHighlightLines` set to false.
     * Values are boxed Booleans, so a caller that unboxes `get` for an absent key gets a
     * NullPointerException.
     */
    static HashMap<String, Boolean> getThemeOptions() {
        HashMap<String, Boolean> hm = new HashMap<String, Boolean>();

        hm.put("ribbon_drawHighlightLines", false);
        return hm;
    }
}
