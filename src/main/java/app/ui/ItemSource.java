package app.ui;

/**
 * Tells whether the elements a view works on (from its TargetSupplier) may be changed.
 */
public class ItemSource {
	private final TargetSupplier supplier;

	private ItemSource(TargetSupplier supplier) {
		this.supplier = supplier;
	}

	public static ItemSource create(TargetSupplier supplier) {
		return new ItemSource(supplier);
	}

	/** True when every current target may be changed (or there is none to ask). */
	public boolean canModify() {
		TaskRef[] targets = supplier.getTargets();
		// No targets, or null entries, count as changeable. One refusing target makes the answer
		// false.
		if (targets != null) {
			for (TaskRef target : targets) {
				if (target != null && !target.canModify()) {
					return false;
				}
			}
		}
		return true;
	}
}
