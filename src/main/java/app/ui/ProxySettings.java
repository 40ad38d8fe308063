package app.ui;

/**
 * Plain holder of the panel's values; port stays text until validated.
 */
public class ProxySettings
{
   public boolean enabled;
   public String host;
   public String port;
   public String login;
   public char[] password;

   final ProxySettingsPanel panel;

   public ProxySettings(ProxySettingsPanel p)
   {
	   panel = p;
   }
}
