package app.ui;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JLabel;

/**
 * Fills a hint panel (a label lent by the side panel): it remembers the shape or diagram the panel
 * is about and shows the hint of a given type, naming the elements whose ids it is given.
 * Types: 3 the element, 4 its references, 5 a toolbar item's element, 8 attributes, 9 operations,
 * 10 columns; null clears the hint to the subject's name.
 */
public class HintRenderer {
	/**
	 * Weak keys: a hint panel no longer referenced elsewhere drops out with its subject.
	 */
	private final Map<Component, Object> subjects = new WeakHashMap<Component, Object>();

	/**
	 * One subject per panel; setting a model replaces a diagram and the other way round.
	 */
	public void setModel(Component hintPanel, ProxyLink model) {
		subjects.put(hintPanel, model);
	}

	public void setEditorTool(Component hintPanel, EditorTool diagram) {
		subjects.put(hintPanel, diagram);
	}

	public void setActive(Component hintPanel, boolean active) {
		// Only enables or disables the panel; its text stays.
		hintPanel.setEnabled(active);
	}

	public void showHint(Component hintPanel, Integer type, String[] ids) {
		Messages msg = Messages.getInstance();
		// A panel with no known subject gets an empty name.
		String subject = getSubjectName(subjects.get(hintPanel));
		StringBuilder text = new StringBuilder();
		if (type != null) {
			text.append(msg.translate(getTitle(type.intValue()))).append(": ");
			String names = getNames(ids);
			// With a type but no nameable ids, the subject's name follows the title.
			text.append(names.length() > 0 ? names : subject);
		} else {
			text.append(subject);
		}
		// Only a JLabel panel shows the text; other components are left alone.
		if (hintPanel instanceof JLabel) {
			((JLabel) hintPanel).setText(text.toString());
		}
	}

	/**
	 * Any unlisted type, 3 included, is titled "Element"; the title is translated by the caller.
	 */
	private static String getTitle(int type) {
		switch (type) {
		case 4:
			return "References";
		case 5:
			return "Item";
		case 8:
			return "Attributes";
		case 9:
			return "Operations";
		case 10:
			return "Columns";
		default:
			return "Element";
		}
	}

	private static String getSubjectName(Object subject) {
		if (subject instanceof ProxyLink && ((ProxyLink) subject).getModelElement() != null) {
			return String.valueOf(((ProxyLink) subject).getModelElement().getName());
		}
		if (subject instanceof EditorTool) {
			return String.valueOf(((EditorTool) subject).getName());
		}
		return "";
	}

	/** The names of the open project's elements with the ids, comma separated (an unknown id as itself). */
	private static String getNames(String[] ids) {
		StringBuilder names = new StringBuilder();
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		// Null ids give an empty string; null or empty ids are skipped without adding a separator.
		for (int i = 0; ids != null && i < ids.length; i++) {
			if (ids[i] == null || ids[i].length() == 0) {
				continue;
			}
			// With no open project every id is shown as itself.
			ModelElement element = project == null ? null : project.getDiagramContext().getElementById(ids[i]);
			if (names.length() > 0) {
				names.append(", ");
			}
			names.append(element != null ? element.getName() : ids[i]);
		}
		return names.toString();
	}
}
