package app.ui;

/**
 * Deferred action that gives a pasted use case the rank it had when copied.
 */
public class UseCaseRankChange implements ApplyAction {
	private final String value;

	private final Document useCase;

	public UseCaseRankChange(String value, Document useCase) {
		this.value = value;
		this.useCase = useCase;
	}

	public void apply(ApplyState context, ApplyContext dest) {
		try {
			// Surrounding spaces are allowed, so " 3 " gives 3. A value that isn't a number leaves
			// the rank unchanged and logs a warning.
			useCase.setRank(Integer.parseInt(value.trim()));
		} catch (NumberFormatException e) {
			ErrorLog.warn("Rank \"" + value + "\" of " + useCase.getName() + " is not a number");
		}
	}
}
