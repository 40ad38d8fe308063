package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The faults found in the input of editors.
 */
public class ValidationResult {
	private final List<ValidationIssue> issues = new ArrayList<ValidationIssue>();

	public void add(ValidationIssue issue) {
		issues.add(issue);
	}

	public List<ValidationIssue> getIssues() {
		// The live list, not a copy: changes made through it change the result and isEmpty.
		return issues;
	}

	public boolean isEmpty() {
		return issues.isEmpty();
	}
}
