/*
 * Builds the login window by overriding BaseDialog hooks for its top, bottom, button and message
 * areas, while applyArguments unpacks the constructor's argument array into fields and picks the
 * starting repository type from the given server info. The constructor then shows one of two
 * RepositoryPanel implementations; showRepositoryPanel swaps that panel's components into topPanel
 * and bottomPanel and records it as currentPanel. performLogin and checkProjectImport log in with
 * the current panel's server info, report failures in the message pane, and on success accept the
 * dialog and may offer a project import. showColoredMessage renders plain or HTML text and resizes
 * the pane through updateSizeLater.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

public class LoginDialog extends BaseDialog
{
   /**
    * Values for mode; only MODE_SINGLE is tested, by isSingleMode, so any other int counts as not
    * single.
    */
   public static final int MODE_SINGLE = 1;
   public static final int MODE_MULTI = 2;

   private JPanel topPanel;
   private JPanel bottomPanel;
   private JButton loginButton;
   private JButton cancelButton;
   private JButton otherRepositoriesButton;
   /**
    * Package-visible so ForgetServerListener can hide it; it is created in createButtonComponent
    * and must exist before any panel is shown, because showRepositoryPanel hides it.
    */
   JButton forgetServerButton;

   private RepositoryTypePanel repositoryTypePanel;

   /**
    * Null until the first showRepositoryPanel call; while it is null, performLogin returns null
    * and checkProjectImport does nothing.
    */
   private RepositoryPanel currentPanel = null;

   /**
    * Each panel is created on its first show and then reused, so switching back keeps its
    * contents; ForgetServerListener reloads whichever of them exist.
    */
   DefaultRepositoryPanel vpositoryPanel;
   ServerRepositoryPanel otherPanel;

   // Arguments
   Session loginManager;
   /**
    * Read by ForgetServerListener, which resets it in place when it is a ServerRepositoryInfo.
    */
   RepositoryInfo serverInfo;
   private Component parentComponent;
   private int mode;
   private boolean allowOtherRepositories;
   /**
    * Assigned only in applyArguments; the constructor's switch reads it, so it must be set before
    * that point, or switching on null throws a NullPointerException.
    */
   private RepositoryType repositoryType;

   private JTextPane messageText;

   private static String getIntroText()
   {
      return Messages.getInstance().translate("Please select a type of repository to login.");
   }

   public LoginDialog(Session loginManager, RepositoryInfo serverInfo, Component parentComponent, int mode, boolean allowOtherRepositories)
   {
      super(
          Messages.getInstance().translate("Login"),
          LoginDialog.getIntroText(),
          new DialogButton[]
          {
             LOGIN_BUTTON, CANCEL_BUTTON
          },
          new Object[]
          {
             loginManager, serverInfo, parentComponent, Integer.valueOf(mode), Boolean.valueOf(allowOtherRepositories)
          });
      this.setTitle(Messages.getInstance().translate("Teamwork Client"));

      // The login button stays hidden until a panel is shown, and it must be assigned before the
      // show calls below, because showRepositoryPanel calls setVisible(true) on it.
      loginButton = this.createButton(LOGIN_BUTTON);
      cancelButton = this.createButton(CANCEL_BUTTON);
      loginButton.setVisible(false);
      loginButton.setText("Login");
      loginButton.setMnemonic('o');
      // The default case also shows the vpositoryPanel, so only Others starts on the server panel.
      switch (this.repositoryType)
      {
         case VPository:
            showVPositoryPanel();
            break;
         case Others:
            showOtherPanel();
            break;
         default:
            showVPositoryPanel();
            break;
      }
   }

   @Override
   protected void applyArguments(Object[] args)
   {
      // The indices must match the order of the Object array built in the constructor (session,
      // server info, parent, mode as Integer, flag as Boolean); any mismatch throws
      // ClassCastException.
      super.applyArguments(args);
      this.loginManager = (Session)args[0];
      this.serverInfo = (RepositoryInfo)args[1];
      this.parentComponent = (Component)args[2];
      this.mode = ((Integer)args[3]).intValue();
      this.allowOtherRepositories = ((Boolean)args[4]).booleanValue();
      // Kept when serverInfo is null or when its kind matches none of the cases below.
      this.repositoryType = RepositoryType.VPository;

      if (this.serverInfo != null)
      {
         switch (this.serverInfo.getKind())
         {
            case 0:
               {
                  // For kind 0, a WebServer type picks Others, and so does Standalone when getPort
                  // returns a non-empty string; a VPository type, or info that is not a
                  // ServerRepositoryInfo, keeps VPository. For example, Standalone with getPort
                  // "8080" gives Others, while "" keeps VPository.
                  if (this.serverInfo instanceof ServerRepositoryInfo)
                  {
                     ServerType serverType = ((ServerRepositoryInfo)this.serverInfo).getServerType();
                     if (serverType == ServerType.VPository)
                     {
                        if (AppInfo.getInstance().getEditionType() != 3)
                        {
                           repositoryType = RepositoryType.VPository;
                        }
                     }
                     else if (serverType == ServerType.WebServer)
                     {
                        repositoryType = RepositoryType.Others;
                     }
                     else if (serverType == ServerType.Standalone)
                     {
                        String repositoryPath = ((ServerRepositoryInfo)this.serverInfo).getPort();
                        if ((repositoryPath != null) && (repositoryPath.length() != 0))
                        {
                           repositoryType = RepositoryType.Others;
                        }
                     }
                  }
                  break;
               }
            // Kinds 1 to 4 all map to Others.
            case 1:
            case 2:
            case 3:
            case 4:
               {
                  repositoryType = RepositoryType.Others;
                  break;
               }
            default:
               break;
         }
      }
   }

   Session getLoginManager()
   {
      return this.loginManager;
   }

   RepositoryInfo getServerInfo()
   {
      return this.serverInfo;
   }

   Component getParentComponent()
   {
      return this.parentComponent;
   }

   @Override
   public Component createTopComponent()
   {
      // showRepositoryPanel later clears topPanel, which also removes the RepositoryTypePanel
      // added here and puts the shown panel's top component in its place.
      topPanel = new JPanel();
      topPanel.setLayout(new BorderLayout());

      repositoryTypePanel = new RepositoryTypePanel(this);
      topPanel.add(repositoryTypePanel, BorderLayout.NORTH);

      return topPanel;
   }

   @Override
   public Component createBottomComponent()
   {
      // showRepositoryPanel fills bottomPanel; the wrapper returned here keeps a fixed preferred
      // size of 100 by 40 whatever the panel puts in it.
      bottomPanel = new JPanel(new BorderLayout());
      JPanel j = new JPanel(new BorderLayout());
      j.add(bottomPanel, BorderLayout.SOUTH);
      j.setPreferredSize(new Dimension(100, 40));
      return j;
   }

   @Override
   protected Component createButtonComponent()
   {
      Messages m = Messages.getInstance();
      JButton otherRepositoriesButton;
      // The toggle button exists only when other repositories are allowed; otherwise the field
      // stays null and every later use checks it for null.
      if (this.allowOtherRepositories)
      {
         otherRepositoriesButton = new JButton(m.translate("Other Repositories"));
         otherRepositoriesButton.setMnemonic('i');
         otherRepositoriesButton.addActionListener(new OtherRepositoriesListener(this));
         otherRepositoriesButton.setVisible(false);
      }
      else
      {
         otherRepositoriesButton = null;
      }

      // Both buttons start hidden: showRepositoryPanel reveals the toggle, and the forget button
      // appears only through showForgetServerButton.
      JButton forgetServerButton = new JButton(m.translate("Forget This Server"));
      forgetServerButton.addActionListener(new ForgetServerListener(this));
      forgetServerButton.setVisible(false);
      this.otherRepositoriesButton = otherRepositoriesButton;
      this.forgetServerButton = forgetServerButton;

      JPanel  j = new JPanel(new BorderLayout(0, 0));

      if (otherRepositoriesButton != null)
      {
         j.add(otherRepositoriesButton, BorderLayout.WEST);
      }

      j.add(forgetServerButton, BorderLayout.EAST);

      return j;
   }

   boolean showsOtherRepositories()
   {
      return allowOtherRepositories;
   }

   /**
    * Toggles between the two panels; when currentPanel is anything but vpositoryPanel, null
    * included, the default panel is shown.
    */
   void onOtherRepositoriesClicked()
   {
      if (currentPanel == vpositoryPanel)
      {
         showOtherPanel();
      }
      else
      {
         showVPositoryPanel();
      }
   }

   void showForgetServerButton()
   {
      forgetServerButton.setVisible(true);
   }

   /**
    * Every switch replaces both areas, shows the toggle if it exists, hides the forget button and
    * shows the login button before notifying the new panel through onShow.
    */
   private void showRepositoryPanel(RepositoryPanel panel)
   {
      topPanel.removeAll();
      topPanel.add(panel.getTopComponent(), BorderLayout.NORTH);

      bottomPanel.removeAll();
      Component c = panel.getBottomComponent();
      // A panel may have no bottom component, and then the bottom area stays empty.
      if (c != null)
      {
         bottomPanel.add(c, BorderLayout.SOUTH);
      }

      if (otherRepositoriesButton != null)
      {
         otherRepositoriesButton.setVisible(true);
      }

      forgetServerButton.setVisible(false);

      loginButton.setVisible(true);
      currentPanel = panel;
      currentPanel.onShow();
   }

   void showVPositoryPanel()
   {
      if (vpositoryPanel == null)
      {
         vpositoryPanel = new DefaultRepositoryPanel(this);
      }

      showRepositoryPanel(vpositoryPanel);

      if (otherRepositoriesButton != null)
      {
         // The toggle's label names the panel that a click would switch to.
         otherRepositoriesButton.setText(Messages.getInstance().translate("Other Repositories"));
      }
   }

   boolean isSingleMode()
   {
      return this.mode == MODE_SINGLE;
   }

   void showOtherPanel()
   {
      if (otherPanel == null)
      {
         otherPanel = new ServerRepositoryPanel(this);
      }

      showRepositoryPanel(otherPanel);

      if (otherRepositoriesButton != null)
      {
         otherRepositoriesButton.setText(Messages.getInstance().translate("VPository Repository"));
      }
   }

   /**
    * Before the dialog is showing, the resize is posted to the event queue through
    * DeferredResizeTask so it runs after the current event; once the dialog is showing, it runs
    * right away.
    */
   public void updateSizeLater()
   {
      if (!isShowing())
      {
         SwingUtilities.invokeLater(new DeferredResizeTask(this));
      }
      else
      {
         fitPreferredSize();
      }
   }

   /**
    * Keeps topPanel's current preferred width and takes the height from its first child. For
    * example, an old size of 510x300 with a child preferring 400x180 gives 510x180. Does nothing
    * while topPanel is empty.
    */
   final void fitPreferredSize()
   {
      if (topPanel.getComponentCount() > 0)
      {
         Component c = topPanel.getComponent(0);
         Dimension old = topPanel.getPreferredSize();
         Dimension need = c.getPreferredSize();
         topPanel.setPreferredSize(new Dimension(old.width, need.height));
         refreshLayout();
      }
   }

   @Override
   protected void onConfirm()
   {
      accept();
   }

   @Override
   protected void checkProjectImport()
   {
      if (this.currentPanel == null)
      {
         return;
      }

      // Support for the panel's type is checked before the login, and performLogin accepts the
      // dialog on success, so everything below runs after acceptance.
      boolean match = this.loginManager.supportsType(this.currentPanel.getRepositoryType());
      LoginResult result = performLogin(false);
      if ((result != null) && result.isSuccess())
      {
         // The import is offered only for a supported type, a ProjectRepository and a
         // ServerRepositoryInfo; the cast to ProjectRepository further down relies on this check.
         boolean promptImport = match && (result.getRepository() instanceof ProjectRepository) && (result.getServerInfo() instanceof ServerRepositoryInfo);
         if (promptImport)
         {
            // The prompt appears only for an empty repository where creating a project is allowed;
            // in every other case auto-login is turned on in the preferences.
            boolean askImport = result.isEmptyRepository() && result.canCreateProject();

            boolean doImport = askImport;
            if (doImport)
            {
               Component parent = this.getParentComponent();
               DialogUtil.showMessage( parent,
            		   Messages.getInstance().translate("There is no project in your repository. We recommend you create a project in it."),
            		   Messages.getInstance().translate("Import Project"),
            		   JOptionPane.INFORMATION_MESSAGE);

               ProjectRepository repository = (ProjectRepository) result.getRepository();
               ImportProjectDialog dialog = new app.ui.ImportProjectDialog(loginManager, result, repository);
               DialogWindow window = DialogWindow.create(parent, true, 4);
               window.setContent(dialog);
               dialog.setSize(610, 520);
               window.showDialog();
               // The dialog's result is read right after showDialog returns, and the project is
               // imported by name only when that result exists and is confirmed.
               if ((dialog.getResult() != null) && dialog.getResult().isConfirmed())
               {
                  String name = dialog.getResult().getProject().getName();
                  this.loginManager.getProjectService().importProject(name, null, parent);
               }
            }
            else
            {
               AppSettings.getInstance().getPreferences().setAutoLoginEnabled(true);
            }
         }
      }

   }

   /**
    * With asSession false, the login goes through the session using the dialog's root window; with
    * true, it goes through a SessionLogin that wraps the same session. Returns null when no panel
    * is shown; otherwise returns the login result, even on failure.
    */
   protected final LoginResult performLogin(boolean asSession)
   {
      LoginResult result = null;
      if (this.currentPanel != null)
      {
         RepositoryInfo serverInfo = this.currentPanel.getServerInfo();
         if (!asSession)
         {
            result = this.loginManager.login(serverInfo, SwingUtilities.getRoot(this));
         }
         else
         {
            result = new SessionLogin(this.loginManager).login(serverInfo, this);
         }

         if ((result == null) || !result.isSuccess())
         {
            String msg = null;
            // A null result counts as a failure with a fixed message, and the panel's
            // onLoginResult then receives that null.
            if (result == null)
            {
               msg = "Login fail.";
            }
            else
            {
               msg = result.getErrorMessage();
            }
            ErrorLog.log("Login-Failed: " + msg);
            this.showColoredMessage(msg, Color.red);
            this.currentPanel.onLoginResult(result);
         }
         else
         {
            ErrorLog.log(" Success ");
            // On success, result code 0 is stored and the dialog is accepted; the panel is not
            // told.
            this.setResult(0);
            this.accept();
         }
      }

      return result;
   }

   public final void showMessage(String message)
   {
      showColoredMessage(message, null);
   }

   public final void showColoredMessage(String message, Color color)
   {
      if (color == null)
      {
         // A null color falls back to the look and feel's Label.foreground; both the normal and
         // the disabled text color are set to it.
         color = UIManager.getColor("Label.foreground");
      }
      getMessageComponent().setForeground(color);
      getMessageComponent().setDisabledTextColor(color);
      RepositoryInfo currentRepositoryInfo = loginManager.getCurrentRepository();
      // The HTML path is taken only for this exact message text while the current repository is a
      // ServerRepositoryInfo of type VPository; any other text, or any other repository, is shown
      // as plain text.
      if ("The version of Teamwork Server is different from the client application. Please contact the server administrator for assistance.".equals(message)
          && currentRepositoryInfo instanceof ServerRepositoryInfo
          && ((ServerRepositoryInfo)currentRepositoryInfo).getServerType() == ServerType.VPository)
      {
         messageText.setContentType("text/html");
         String link = "http://www.vendor.example/support/technicalsupport.jsp?";
         // The whole parameter string is built before += runs, so if encoding throws, link stays
         // the bare base address and the error is only logged; UTF-8 is required on every Java
         // platform, so this path is not expected to run.
         try
         {
            link += "a1=" + URLEncoder.encode(EditionPaths.productCodeParam, "UTF-8") + "&a2=" + URLEncoder.encode(getEditionCode(), "UTF-8") + "&a3=" + URLEncoder.encode(EditionPaths.productCodeKey, "UTF-8")
            + "&a4=" + URLEncoder.encode(EditionPaths.productLabel, "UTF-8") + "&a8=" + URLEncoder.encode(AppInfo.getInstance().getOwnerName(), "UTF-8") +
            "&a9=" + URLEncoder.encode(AppInfo.getInstance().getOwnerEmail(), "UTF-8") +
            "&a10=" + URLEncoder.encode("VPository Upgrade Request", "UTF-8") +
            "&a11=" + URLEncoder.encode(
                "Dear Example Support,\n\n" +
                    "Please upgrade VPository https://" + ((ServerRepositoryInfo)currentRepositoryInfo).getSubdomain() + ".cloudrepo.example to new version.\n" +
                    "\n" +
                    "Best regards,\n" +
                    AppInfo.getInstance().getOwnerName(), "UTF-8");
         }
         catch (UnsupportedEncodingException e)
         {
            ErrorLog.log(e);
         }
         // Both anchors use the same link, and HyperlinkOpener opens it when one is clicked.
         message = "The version of VPository you using is different from your client application. Please contact <a href=\"" + link + "\">" + "Support Team</a>" + " to upgrade the VPository for you.<br><br>" +
         "<a href=\"" + link + "\">Send Upgrade Request to Support Team</a>";
         showMessageHtml(message);
      }
      else
      {
         messageText.setContentType("text/plain");
         showMessageHtml(message);
      }
      // Measures the wrapped height: the pane and its root view get the dialog width and an
      // unbounded height, and the view's preferred Y span, stored in lines, becomes the pane's
      // preferred height.
      this.messageText.setSize( this.getDialogWidth(), Integer.MAX_VALUE);
      View v = messageText.getUI().getRootView(messageText);

      v.setSize(this.getDialogWidth(), Integer.MAX_VALUE);
      int lines = (int)v.getPreferredSpan(View.Y_AXIS);

      this.messageText.setPreferredSize(new Dimension(this.getDialogWidth(), lines));


      updateSizeLater();
   }

   /**
    * Maps EditionPaths.editionCode to a two-letter code for the link; for example, 14 gives "ee",
    * and any value not listed gives an empty string.
    */
   public static String getEditionCode()
   {
      switch (EditionPaths.editionCode)
      {
         case 2 :
            return "ce";
         case 14 :
            return "ee";
         case 6 :
            return "ae";
         case 5 :
            return "me";
         case 7 :
            return "se";
         case 1 :
            return "ve";
         case 12 :
            return "pe";
         case 13 :
            return "sn";
         case 11 :
            return "an";
      }
      return "";
   }

   @Override
   protected JTextComponent createMessageComponent()
   {
      messageText = new JTextPane();
      // Swing fires hyperlink events only from a pane that is not editable, so the listener added
      // below depends on this line.
      messageText.setEditable(false);
      // Makes the pane use the component's own font and foreground for HTML content, so the colors
      // set in showColoredMessage take effect there too.
      messageText.putClientProperty("JEditorPane.honorDisplayProperties", true);
      messageText.addHyperlinkListener(new HyperlinkOpener(this));
      return messageText;
   }

   @Override
   protected int getMessageHeight()
   {
      return 50;
   }

   @Override
   protected int getDialogWidth()
   {
      // Also used in showColoredMessage as the width the message text wraps to.
      return 510;
   }

   static void applyLargeFont(JTextComponent c)
   {
      // Derives an 18 point version of the component's current font, keeping its family and style.
      c.setFont(c.getFont().deriveFont(18f));
   }

}
