/*
 * Reads a topic's help text from the class path as UTF-8 and shows it in a read-only, word-wrapped
 * text area inside a message dialog. When the resource is absent, a translated notice is shown
 * instead.
 */
package app.ui;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows the help page of a topic, read from help/TOPIC.txt on the class path.
 */
public class HelpLauncher {
	public static void showHelp(String topic, Component parent) {
		String text;
		InputStream in = HelpLauncher.class.getResourceAsStream("/help/" + topic + ".txt");
		try {
			text = in == null ? Messages.getInstance().get("No help is available for this topic.")
					: new String(in.readAllBytes(), "UTF-8");
			if (in != null) {
				in.close();
			}
		} catch (IOException e) {
			// A read error is logged and the method returns without opening any dialog.
			ErrorLog.log(e);
			return;
		}
		JTextArea area = new JTextArea(text, 16, 60);
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		JOptionPane.showMessageDialog(parent, new JScrollPane(area), Messages.getInstance().get("Help"),
				JOptionPane.INFORMATION_MESSAGE);
	}
}
