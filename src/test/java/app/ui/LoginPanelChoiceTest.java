package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The login dialog opens on the panel and server type of the remembered server; repository types
 * whose client programs don't run here refuse the login with a message.
 */
class LoginPanelChoiceTest {
	@Test
	void rememberedServerPicksPanelAndType() {
		Session session = new Session(new Teamwork());
		ServerRepositoryInfo hosted = new ServerRepositoryInfo();
		hosted.setServerType(ServerType.VPository);
		hosted.setSubdomain("acme");
		// A VPository server opens on its own panel, so otherPanel stays null and the subdomain is
		// filled in.
		LoginDialog dialog = new LoginDialog(session, hosted, null, LoginDialog.MODE_SINGLE, true);
		assertNull(dialog.otherPanel);
		assertEquals("acme", dialog.vpositoryPanel.subdomainField.getText());

		ServerRepositoryInfo svn = new ServerRepositoryInfo();
		svn.setRepositoryType(RepositoryInfo.TYPE_SVN);
		svn.setRepositoryPath("svn://host/repo");
		dialog = new LoginDialog(session, svn, null, LoginDialog.MODE_SINGLE, true);
		assertEquals(RepositoryInfo.TYPE_SVN, dialog.otherPanel.getRepositoryType());
		assertEquals("svn://host/repo", dialog.otherPanel.getRepositoryField().getText());
		// SVN's client programs don't run here, so the login fails, and the dialog shows the same
		// message the result carries.
		LoginResult result = dialog.performLogin(false);
		assertFalse(result.isSuccess());
		assertEquals(result.getErrorMessage(), dialog.getMessageComponent().getText());
	}
}
