package app.ui;

/**
 * The licence state of the installed edition: activated while the key repository holds an
 * unexpired key for it.
 */
public class LicenseSettings {
	public boolean isActivated() {
		LicenseEdition edition = LicenseEdition.installed();
		long now = ServerClock.currentTime();
		LicenseKey key = LicenseEnvironment.getInstance().getKeyRepository().findKey(edition.getProductId(),
				edition.getEditionName(), now, true);
		// A key counts only if it expires after the same clock reading used for the lookup and
		// matches the installed edition's name.
		return key != null && key.getExpiryTime() > now && key.matchesEdition(edition.getEditionName());
	}
}
