package app.ui;

import java.util.ArrayList;

/**
 * The ordered codes of a chart type (each once).
 */
public class CodeElementList extends ArrayList<CodeElement> {

	public boolean add(CodeElement code) {
		// A code already held is not added again, and false is returned.
		return !contains(code) && super.add(code);
	}

	public CodeElement[] toArray() {
		return toArray(new CodeElement[size()]);
	}
}
