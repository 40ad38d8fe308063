package app.ui;

import java.awt.Component;

/**
 * Keeps an element's or a diagram's link to the requirements server on it (properties a3Id and
 * a3Url; a diagram's a3Title), or removes it when the link is null.
 */
public class LinkEditor {

	public static void edit(Component parent, ModelContext2 modelContext, ModelElement element, String modelId, RequirementMapping mapping) {
		// A null mapping writes null to both properties, which removes the link.
		element.setModelProperty("a3Id", mapping == null ? null : mapping.getA3Id());
		element.setModelProperty("a3Url", mapping == null ? null : mapping.getUrl());
		// The project is marked modified whether a link was set or removed.
		modelContext.getProject().setModified(true);
	}

	public static void edit(Component parent, ModelContext2 modelContext, EditorTool tool, String origin, NamedEntry mapping) {
		// A diagram stores the entry's index as an Integer id and its title rather than a URL.
		tool.setProperty("a3Id", mapping == null ? null : Integer.valueOf(mapping.getIndex()));
		tool.setProperty("a3Title", mapping == null ? null : mapping.getTitle());
		modelContext.getProject().setModified(true);
	}
}
