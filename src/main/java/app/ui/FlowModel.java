package app.ui;

/**
 * The model of an association: its flow type says which way data flows (0 none, 1 from source to
 * target, 2 from target to source, 3 both ways).
 */
public class FlowModel extends ModelElement {

	public FlowModel(ViewElementSource source) {
		super(source);
	}

	/**
	 * The flow type held in the "flowType" model property; the class comment lists its values 0 to
	 * 3.
	 */
	public int getFlowType() {
		return getModelPropertyAsInt("flowType");
	}

	public void setFlowType(int value) {
		setModelProperty("flowType", Integer.valueOf(value));
	}
}
