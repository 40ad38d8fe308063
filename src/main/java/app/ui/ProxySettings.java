/*
 * Holds proxy options, filled either field by field from a ProxySettingsPanel or from stored
 * preferences.
 */
package app.ui;

public class ProxySettings
{
   public boolean enabled;
   public String host;
   public String port;
   public String login;
   public char[] password;

   final ProxySettingsPanel panel;

   public String domain;

   /**
    * Leaves every option at its default of false or null, for the caller to fill as
    * getProxySettings does.
    */
   public ProxySettings(ProxySettingsPanel p)
   {
	   panel = p;
   }

   /** Settings from stored preferences: a proxy is used when a host is set. */
   public ProxySettings(String host, String domain, String port, boolean authenticate, String login, String password)
   {
	   panel = null;
	   this.enabled = host != null && host.length() > 0;
	   this.host = host;
	   this.domain = domain;
	   this.port = port;
	   // Login and password are kept only when authenticate is true, and a null password stays
	   // null.
	   this.login = authenticate ? login : null;
	   this.password = authenticate && password != null ? password.toCharArray() : null;
   }
}
