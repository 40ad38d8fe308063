package app.ui;

/**
 * What an element of one model type becomes when dropped on a diagram: an element of the target
 * type.
 */
public class DropRule {
	private final String sourceType;
	private final String targetType;

	/**
	 * Keeps the pair as given; neither type is checked or changed here.
	 */
	public DropRule(String sourceType, String targetType) {
		this.sourceType = sourceType;
		this.targetType = targetType;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getTargetType() {
		return targetType;
	}
}
