package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The licence keys held on this machine, and the floating keys taken out of it that still have to
 * go back to their server. save writes them to the keys file; reload reads that file again, keeping
 * only the keys that LicenseEnvironment accepts.
 */
public class LicenseKeyRepository {
	private final List<LicenseKey> keys = new ArrayList<LicenseKey>();
	private final List<LicenseKey> floatingKeys = new ArrayList<LicenseKey>();
	private final File file;

	public LicenseKeyRepository(File file) {
		this.file = file;
	}

	public LicenseKey[] getAllKeys() {
		return keys.toArray(new LicenseKey[keys.size()]);
	}

	/** The keys that belong to this machine (not taken from a floating server). */
	public LicenseKey[] getOwnedKeys() {
		List<LicenseKey> owned = new ArrayList<LicenseKey>();
		for (LicenseKey key : keys) {
			if (!key.isFloatingKey()) {
				owned.add(key);
			}
		}
		return owned.toArray(new LicenseKey[owned.size()]);
	}

	public LicenseKey[] getFloatingKeys() {
		return floatingKeys.toArray(new LicenseKey[floatingKeys.size()]);
	}

	void add(LicenseKey key) {
		keys.add(key);
	}

	/** Removes the key; a floating key is kept aside until it has gone back to its server. */
	public void removeKey(LicenseKey key) {
		if (keys.remove(key) && key.isFloatingKey()) {
			floatingKeys.add(key);
		}
		floatingKeys.remove(key);
	}

	/**
	 * The key of the product and edition that is valid at the time; with any set, a key of them that
	 * is no longer valid when no valid one is held.
	 */
	public LicenseKey findKey(String productId, String edition, long time, boolean any) {
		LicenseKey expired = null;
		for (LicenseKey key : keys) {
			if (productId != null && productId.equalsIgnoreCase(key.productId) && (edition == null || key.matchesEdition(edition))) {
				if (key.getExpiryTime() > time) {
					return key;
				}
				expired = key;
			}
		}
		return any ? expired : null;
	}

	public void reload() {
		keys.clear();
		if (!file.isFile()) {
			return;
		}
		try {
			XmlElement xml = new XmlElement();
			SourceRef root = xml.read(file).getRoot();
			for (Iterator it = root.children("key"); it.hasNext();) {
				LicenseKey key = LicenseEnvironment.getInstance().verify((SourceRef) it.next());
				if (key != null) {
					keys.add(key);
				}
			}
		} catch (Exception e) {
			ErrorLog.log(e);
		}
	}

	public void save() {
		XmlElement xml = new XmlElement();
		SourceRef root = xml.createRootElement();
		for (LicenseKey key : keys) {
			key.fromXml(root.addChild("key"));
		}
		file.getParentFile().mkdirs();
		xml.write(file, true);
		xml.release();
	}
}
