package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Stand-in for the tools that no part of this program holds (the project publisher, the PDF report
 * writer, the Java source reverse engineering, the IDE's project exporter): tells the user the
 * tool is not part of this build.
 */
public class UnavailableTool {

	public static void tell(Component parent, String tool) {
		JOptionPane.showMessageDialog(parent, Messages.getInstance().format("{0} is not available in this build.", tool));
	}
}
