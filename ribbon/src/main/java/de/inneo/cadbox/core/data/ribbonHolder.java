package de.inneo.cadbox.core.data;

import de.inneo.cadbox.core.bll.ribbonInterface;

/**
 * Holds the current application ribbon for the other parts of the program.
 */
public class ribbonHolder {

    /**
     * Set by the ribbon itself when it is constructed.
     */
    public static ribbonInterface hold = null;
}
