package app.ui;

/**
 * A business process diagram: a diagram with the BPMN display settings and the exports that the
 * BPMN popup menu offers. The settings are kept in the diagram's properties.
 */
public class ProcedureSelectionTool extends EditorTool {

	public ProcedureSelectionTool(String id, String type) {
		super(id, type);
	}

	/**
	 * The value is read through toString, so an Integer or a numeric String both work. Other text
	 * throws NumberFormatException.
	 */
	private int intProperty(String key, int defaultValue) {
		Object v = getProperty(key);
		return v == null ? defaultValue : Integer.parseInt(v.toString());
	}

	/** 1: an embedded sub-process shows its content in this diagram; 0: in a diagram of its own. */
	public int getSubProcessContentMode() {
		// An unset mode reads as 0.
		return intProperty("subProcessContentMode", 0);
	}

	public void setSubProcessContentMode(int mode) {
		// Stored as an Integer, which intProperty reads back.
		setProperty("subProcessContentMode", Integer.valueOf(mode));
	}

	/** 1 when pools stretch to fit their content. */
	public int getAutoStretchPools() {
		// Unset reads as 1, so pools stretch unless set otherwise.
		return intProperty("autoStretchPools", 1);
	}

	public void setAutoStretchPools(int value) {
		setProperty("autoStretchPools", Integer.valueOf(value));
	}

	/** 0 Auto, 1 Always Show, 2 Always Hide. */
	public int getShowLaneHeader() {
		return intProperty("showLaneHeader", 0);
	}

	public void setShowLaneHeader(int value) {
		setProperty("showLaneHeader", Integer.valueOf(value));
	}

	public boolean isDataBasedGatewayMarkersVisible() {
		// Only a stored 1 shows the markers. Unset or any other number hides them.
		return intProperty("dataBasedGatewayMarkersVisible", 0) == 1;
	}

	public void setDataBasedGatewayMarkersVisible(boolean value) {
		setProperty("dataBasedGatewayMarkersVisible", Integer.valueOf(value ? 1 : 0));
	}

	public boolean isSimulationSupported() {
		return true;
	}

	/** Executing a process needs a process engine, which this program does not hold. */
	public boolean isExecutionSupported() {
		return false;
	}

	public boolean isBpelSupported() {
		return true;
	}

	public boolean isXpdlSupported() {
		return true;
	}

	public boolean isJpdlSupported() {
		return true;
	}
}
