package app.ui;

/**
 * The outcome of an activation: whether a licence file was activated, and whether it failed.
 */
public class LicenseDownloadResult {
	private boolean success;
	private boolean failed;

	public boolean isSuccess() { return success; }
	public void setSuccess(boolean value) { success = value; }
	public boolean isFailed() { return failed; }
	public void setFailed(boolean value) { failed = value; }
}
