/*
 * Checks a ProxySettings and returns the first error message, or null when the settings are valid
 * or the proxy is disabled; host and port are trimmed first.
 */
package app.ui;

public class ProxySettingsValidator
{
   public static String validateSettings(ProxySettings settings)
   {
      String error = null;
      boolean enabled = settings.enabled;

      String host = settings.host;
      if (host != null)
      {
         host = host.trim();
      }

      String port = settings.port;
      if (port != null)
      {
         port = port.trim();
      }

      // When enabled, host and port must not be null, or length() throws. Example: host " p " and
      // port " 80x " trim to "p" and "80x", giving the message "80x" is not a valid port number.
      if (enabled)
      {
         if (host.length() == 0)
         {
            error = "Please specify proxy host.";
         }
         else
         {
            host = host.trim();

            port = port.trim();
            if (port.length() == 0)
            {
               error = "Please specify proxy port.";
            }
            else
            {
               try
               {
                  Integer.parseInt(port);
               }
               catch (Throwable ex)
               {
                  StringBuffer sb = new StringBuffer();
                  sb.append("\"");
                  sb.append(port);
                  sb.append("\" is not a valid port number.");
                  error = sb.toString();
               }
            }
         }
      }
      return error;

   }
}
