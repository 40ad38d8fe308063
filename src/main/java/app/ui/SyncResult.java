package app.ui;

/**
 * The outcome of pushing a diagram: whether it succeeded and the artifact it went to.
 */
public class SyncResult {
	/**
	 * false and null until set.
	 */
	private boolean success;
	private ArtifactInfo info;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean value) {
		success = value;
	}

	public ArtifactInfo getInfo() {
		return info;
	}

	public void setInfo(ArtifactInfo value) {
		info = value;
	}
}
