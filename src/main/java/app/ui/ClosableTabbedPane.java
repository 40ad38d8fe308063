/*
 * Gives each inserted tab a header made of its title label and a small x button; pressing the
 * button calls closeTab for that tab's component, and registered TabBarListeners decide what
 * closing means.
 */
package app.ui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/** A tabbed pane whose tabs have a close button; listeners close the tab, else it is removed. */
public class ClosableTabbedPane extends JTabbedPane {

	/**
	 * Raw list holding TabBarListener objects, cast back in closeTab.
	 */
	private final List listeners = new ArrayList();

	public void addTabBarListener(TabBarListener listener) {
		listeners.add(listener);
	}

	public void insertTab(String title, Icon icon, final Component component, String tip, int index) {
		super.insertTab(title, icon, component, tip, index);
		JPanel header = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		header.setOpaque(false);
		header.add(new JLabel(title));
		JButton close = new JButton("x");
		close.setBorder(null);
		close.setContentAreaFilled(false);
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeTab(component);
			}
		});
		header.add(close);
		// The header replaces the default title rendering at the index just inserted.
		setTabComponentAt(index, header);
	}

	/** What the tab's close button does. */
	public void closeTab(Component component) {
		// The pane removes the component itself only when no listener is registered; otherwise
		// each listener is told in registration order, and the tab stays unless one of them
		// removes it.
		if (listeners.isEmpty()) {
			remove(component);
		}
		for (int i = 0; i < listeners.size(); i++) {
			((TabBarListener) listeners.get(i)).tabClosing(component);
		}
	}
}
