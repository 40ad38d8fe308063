package app.ui;

/**
 * The user's workbench options: which side panels are shown and the panel mode.
 */
public class AppOptions {
	private boolean showAnimationPanel;
	private boolean showProcedureEditor;
	private boolean showExecutionPanel;
	private boolean showSimulationControlPanel;
	private byte panelMode;
	private byte openExportedImageFile;
	/**
	 * Starts at 0: the editors' default size with no offset.
	 */
	private int defaultFontSize;
	private boolean ejbDiagramEnabled;
	private char useCaseViewMode;
	/**
	 * The only preset value; every other option starts at false or zero, so no side panel starts
	 * shown.
	 */
	private String dateFormat = "yyyy-MM-dd HH:mm";
	private boolean showCompletedUseCases;
	private boolean enabled;
	private boolean extendedRefreshEnabled;

	public boolean isShowAnimationPanel() {
		return showAnimationPanel;
	}

	/**
	 * Setters here only store the value; no listener is told, so views must read it again.
	 */
	public void setShowAnimationPanel(boolean value) {
		showAnimationPanel = value;
	}

	public boolean isShowProcedureEditor() {
		return showProcedureEditor;
	}

	public void setShowProcedureEditor(boolean value) {
		showProcedureEditor = value;
	}

	public boolean isShowExecutionPanel() {
		return showExecutionPanel;
	}

	public void setShowExecutionPanel(boolean value) {
		showExecutionPanel = value;
	}

	public boolean isShowSimulationControlPanel() {
		return showSimulationControlPanel;
	}

	public void setShowSimulationControlPanel(boolean value) {
		showSimulationControlPanel = value;
	}

	/** Whether EJB diagrams are in use (the EJB option); it decides the toolbar's New EJB Diagram button. */
	public boolean isEjbDiagramEnabled() {
		return ejbDiagramEnabled;
	}

	public void setEjbDiagramEnabled(boolean value) {
		ejbDiagramEnabled = value;
	}

	/** The font size new tables start with, as an offset from the editors' default size. */
	public int getDefaultFontSize() {
		return defaultFontSize;
	}

	public void setDefaultFontSize(int value) {
		defaultFontSize = value;
	}

	/** The use case list's view: 1 by priority, 2 by status, any other by rank. */
	public char viewMode() {
		return useCaseViewMode;
	}

	public void setViewMode(char value) {
		useCaseViewMode = value;
	}

	/** Whether the use case list shows completed use cases. */
	public boolean showCompleted() {
		return showCompletedUseCases;
	}

	public void setShowCompleted(boolean value) {
		showCompletedUseCases = value;
	}

	/** How dates show (a SimpleDateFormat pattern). */
	public String dateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String value) {
		// Not checked here; a pattern is only tried where it is used.
		dateFormat = value;
	}

	/** The "Open exported image file" option: 0 asks, 1 opens the file, 2 never opens it. */
	public byte getOpenExportedImageFile() {
		// Starts at 0, so the user is asked until the option is set.
		return openExportedImageFile;
	}

	public void setOpenExportedImageFile(byte value) {
		openExportedImageFile = value;
	}

	public byte getPanelMode() {
		return panelMode;
	}

	public void setPanelMode(byte value) {
		// Any byte is stored; nothing here limits the range.
		panelMode = value;
	}

	/** Whether the accessors of interfaces are read as properties when Java source is read. */
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}

	/** Whether a table figure also fits its size to its rows when a column is added. */
	public boolean isExtendedRefreshEnabled() {
		return extendedRefreshEnabled;
	}

	public void setExtendedRefreshEnabled(boolean value) {
		extendedRefreshEnabled = value;
	}
}
