package app.ui;

import java.io.File;

/**
 * The licence keys of this installation: the keys file in the user's home folder and the client of
 * the floating licence server. A key is held only once its file's signature, issued by the product's
 * maker, is verified; no verifier for that signature ships with this program, so activateFile and
 * verify accept no key, and the licence checks that read the held keys find none.
 */
public class LicenseEnvironment {
	private static LicenseEnvironment instance;
	private final LicenseKeyRepository repository;
	private final ServerKeyClient serverClient = new ServerKeyClient();

	private LicenseEnvironment() {
		File home = new File(System.getProperty("user.home"), "." + EditionPaths.productCode.toLowerCase());
		repository = new LicenseKeyRepository(new File(home, "licence-keys.xml"));
	}

	public static synchronized LicenseEnvironment getInstance() {
		if (instance == null) {
			instance = new LicenseEnvironment();
			instance.repository.reload();
		}
		return instance;
	}

	public LicenseKeyRepository getKeyRepository() {
		return repository;
	}

	public ServerKeyClient getServerClient() {
		return serverClient;
	}

	/** Adds the keys of a licence file; 0 when they were added, 1 when the file was refused. */
	public int activateFile(File file) {
		ErrorLog.info("Licence file " + (file == null ? null : file.getName()) + " refused: its signature cannot be verified");
		return 1;
	}

	/** The key an entry of the keys file stands for, or null when it is not verified. */
	LicenseKey verify(SourceRef entry) {
		ErrorLog.info("Held key " + entry.getAttribute("productId") + " refused: its signature cannot be verified");
		return null;
	}
}
