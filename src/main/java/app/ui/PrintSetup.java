package app.ui;

/**
 * Page settings a diagram canvas prints with; a canvas without one uses the printer's defaults.
 */
public class PrintSetup {
}
