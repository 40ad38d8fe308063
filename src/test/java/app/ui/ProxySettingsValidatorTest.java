package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The proxy settings the login panel stores are checked first: a used proxy needs a host and a numeric port. */
class ProxySettingsValidatorTest {
	static ProxySettings settings(boolean enabled, String host, String port) {
		// The cast picks the constructor that takes a ProxySettingsPanel.
		ProxySettings s = new ProxySettings((ProxySettingsPanel) null);
		s.enabled = enabled;
		s.host = host;
		s.port = port;
		return s;
	}

	@Test
	void aUsedProxyNeedsHostAndNumericPort() {
		// A disabled proxy skips every check, even with a null host and port.
		assertNull(ProxySettingsValidator.validateSettings(settings(false, null, null)));
		assertEquals("Please specify proxy host.", ProxySettingsValidator.validateSettings(settings(true, " ", "80")));
		assertEquals("Please specify proxy port.", ProxySettingsValidator.validateSettings(settings(true, "proxy", " ")));
		// Values are trimmed first: a blank host or port counts as missing, and the message quotes
		// the trimmed port.
		assertEquals("\"8o\" is not a valid port number.", ProxySettingsValidator.validateSettings(settings(true, "proxy", " 8o ")));
		assertNull(ProxySettingsValidator.validateSettings(settings(true, " proxy ", " 3128 ")));
	}
}
