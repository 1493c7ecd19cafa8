package de.inneo.cadbox.core.bll;

/**
 * The calls that other parts of the program make on the application ribbon.
 */
public interface ribbonInterface {

    /**
     * Rebuilds the application menu from the actions registered now.
     */
    void rebuildMenu();

    /**
     * Updates the tool buttons from their actions.
     */
    void rebuildTools();
}
