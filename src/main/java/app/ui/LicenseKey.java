package app.ui;

/**
 * A licence key held on this machine: its product and edition, owner, kind and expiry, and for a
 * key exported from a floating licence server, that server and when the key was taken.
 */
public class LicenseKey {
	String productId;
	String editionName;
	String serialNumber;
	String email;
	String keyText;
	String displayName;
	// perpetual, academic, evaluation, floating or subscription
	String kind = "perpetual";
	long expiryTime;
	boolean renewalPending;
	boolean floatingKey;
	long timestamp;
	String serverId;
	String serverName;
	String serverAddress;

	public boolean isFloatingKey() { return floatingKey; }
	public String getServerId() { return serverId; }
	public String getServerName() { return serverName; }
	public String getServerAddress() { return serverAddress; }
	public long getTimestamp() { return timestamp; }
	public long getExpiryTime() { return expiryTime; }
	public String getDisplayName() { return displayName != null ? displayName : productId + " " + editionName; }
	public String getKeyText() { return keyText; }
	public String getEmail() { return email; }
	public String getSerialNumber() { return serialNumber; }
	public boolean isRenewalPending() { return renewalPending; }
	public boolean isAcademic() { return "academic".equals(kind); }
	public boolean isEvaluation() { return "evaluation".equals(kind); }
	public boolean isFloatingLicense() { return "floating".equals(kind); }
	public boolean isSubscription() { return "subscription".equals(kind); }

	public boolean matchesEdition(String edition) {
		return editionName != null && editionName.equalsIgnoreCase(edition);
	}

	public void setFloatingState(boolean floating, long time) {
		floatingKey = floating;
		timestamp = time;
	}

	public void clearFloatingInfo(boolean floating, String id, String name, String address) {
		floatingKey = floating;
		serverId = id;
		serverName = name;
		serverAddress = address;
	}

	/** Forgets the key's text and expiry, so it can no longer be used. */
	public void reset() {
		keyText = null;
		expiryTime = 0L;
	}

	/** Writes the key into the element (the form it is returned to a floating server in). */
	public void fromXml(SourceRef element) {
		element.setAttribute("productId", productId);
		element.setAttribute("edition", editionName);
		element.setAttribute("kind", kind);
		element.setAttribute("serialNumber", serialNumber);
		element.setAttribute("email", email);
		element.setAttribute("key", keyText);
		element.setAttribute("expiry", String.valueOf(expiryTime));
		element.setAttribute("floating", String.valueOf(floatingKey));
		element.setAttribute("timestamp", String.valueOf(timestamp));
	}

	public String describe() {
		return getDisplayName() + " [" + kind + ", expires " + new java.util.Date(expiryTime) + (floatingKey ? ", from " + serverName : "") + "]";
	}

	public String toString() {
		return describe();
	}
}
