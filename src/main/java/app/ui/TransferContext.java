package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One save or copy of wireframes: the copies made so far, by original element id, and the
 * wireframes saved; complete() marks the project changed once they are all saved.
 */
public class TransferContext {
	private CopiedElements copies;
	private final List<Wireframe> saved = new ArrayList<Wireframe>();

	/** The copies made in this context; null when none were made and create is not set. */
	public CopiedElements getCopiedElements(boolean create) {
		// Created on first request and kept, so later calls share the same copies.
		if (copies == null && create) {
			copies = new CopiedElements();
		}
		return copies;
	}

	void saved(Wireframe wireframe) {
		saved.add(wireframe);
	}

	public void complete() {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		// The project is marked changed only when something was saved and a project is open.
		if (!saved.isEmpty() && project != null) {
			project.getProject().setModified(true);
		}
		// The list is cleared even without a project, so the next complete() starts empty.
		saved.clear();
	}

	/** Original elements and their copies. */
	public static class CopiedElements {
		private final Map<String, WireframeElement> copies = new HashMap<String, WireframeElement>();

		public WireframeElement findCopy(WireframeElement original) {
			// Looked up by id, so another object with the original's id finds the same copy.
			return copies.get(original.getId());
		}

		void put(WireframeElement original, WireframeElement copy) {
			copies.put(original.getId(), copy);
		}
	}
}
