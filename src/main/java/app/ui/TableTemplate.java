package app.ui;

/**
 * The table templates of exported documents: each names the table style its tables take.
 */
public enum TableTemplate {
	/**
	 * Each constant carries the name of the style its tables use in exported documents.
	 */
	DecisionTable("DecisionTableTemplate");

	private final String templateName;

	TableTemplate(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateName() {
		return templateName;
	}
}
