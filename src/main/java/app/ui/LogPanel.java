/*
 * Stacks log entries in a single-column grid-bag panel, choosing the entry component from the log
 * type and separating consecutive rows with a divider or a small gap. lastComponent and
 * rowConstraints carry state from one call to the next until reset clears them.
 */
package app.ui;

import com.vp.task.model.TWKAbstractLog;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class LogPanel extends JPanel {
	static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	
	protected TaskController controller;
	protected JComponent lastComponent;
	protected GridBagBuilder rowConstraints;

	public LogPanel(TaskController controller) {
		this.controller = controller;
		setLayout(new GridBagLayout());
		setBackground(Color.WHITE);
		rowConstraints = GridBagBuilder.create();
		rowConstraints.weight(1.0).fillHorizontal();
	}

	protected int getIndent() {
		return 24;
	}

	/**
	 * Type 0 builds a description entry, 1 and 2 comment entries, 3 through 17 change entries; any
	 * other type yields null and adds nothing.
	 */
	protected JComponent addLogComponent(TWKAbstractLog log, LogEntryListener listener, int hMargin, GridBagConstraints constraints) {
		JComponent result = null;
		boolean isDivider = false;
		switch (log.getType()) {
			case 0:
				isDivider = true;
				result = new DescriptionLogEntry(controller, listener, log, getIndent());
				break;
			case 1:
			case 2:
				isDivider = true;
				result = new CommentLogEntry(controller, listener, log);
				break;
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
				result = new ChangeLogEntry(controller, listener, log, getIndent());
				break;
		}
		if (result != null) {
			result.setBorder(BorderFactory.createEmptyBorder(0, hMargin, 0, hMargin));
			// Without constraints the entry joins the running rows: the first row gets no
			// separator, description and comment entries always get a divider, and a change entry
			// gets one only if the previous row is of another class. Example: change after change
			// gives a 2-pixel strut, change after comment a divider.
			if (constraints == null) {
				if (lastComponent != null) {
					boolean isNewEntry;
					if (isDivider) {
						isNewEntry = true;
					}
					else {
						isNewEntry = result.getClass() != lastComponent.getClass();
					}
					if (isNewEntry) {
						DividerLine divider = new DividerLine(20, hMargin, true);
						divider.setForeground(Color.decode("#AFAECC"));
						add(divider, rowConstraints.nextRow());
					}
					else {
						add(Box.createVerticalStrut(2), rowConstraints.nextRow());
					}
				}
				add(result, rowConstraints.nextRow());
				lastComponent = result;
			}
			else {
				// With explicit constraints the entry is placed as given, with no separator, and
				// lastComponent is left unchanged.
				add(result, constraints);
			}
		}
		return result;
	}

	public void reset() {
		// Besides removing rows, the builder and lastComponent are renewed so the next entry
		// starts at the top with no divider.
		removeAll();
		rowConstraints = GridBagBuilder.create();
		rowConstraints.weight(1.0).fillHorizontal();
		lastComponent = null;
	}

	public void recolorEntries(Color bgEntry, Color bgInput) {
		// Only direct children that implement ColorableEntry are recolored; dividers and struts
		// are skipped.
		for (int c = 0, cnt = getComponentCount(); c < cnt; ++c) {
			Component comp = getComponent(c);
			if (comp instanceof ColorableEntry) {
				((ColorableEntry) comp).setColors(bgEntry, bgInput);
			}
		}
	}

}
