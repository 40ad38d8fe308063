package app.ui;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** A test against the team server stand-in, which each test starts on a free localhost port. */
abstract class TeamServerTest {
	TeamServerStub server;

	@BeforeEach
	void startServer() throws Exception {
		// Port 0 gives a free port. The property tells the client where the stub listens.
		server = new TeamServerStub(0);
		server.start();
		System.setProperty("teamwork.server.url", "http://localhost:" + server.getPort());
	}

	@AfterEach
	void stopServer() {
		server.stop();
		// Cleared so a later test does not reach the stopped server.
		System.clearProperty("teamwork.server.url");
	}

	/**
	 * Logs the user in (password "pw") through the main window's Team > Login..., into a repository
	 * that holds a project, so that no import is offered.
	 */
	static void loginFromTeamMenu(String user) throws Exception {
		// A separate session creates a project first, so the repository is not empty when the
		// dialog logs in.
		Teamwork first = new Teamwork();
		first.login(user, "pw");
		first.send("POST", "/repository/projects", "Shop");
		LoginDialog dialog = LoginWindowTest.openLogin(AppContext.getInstance().getWorkbench());
		AttachDiagramWindowTest.on(() -> {
			dialog.otherPanel.getUserNameField().setText(user);
			dialog.otherPanel.getPasswordField().setText("pw");
		});
		LoginWindowTest.click(LoginWindowTest.button(dialog, "Login"));
		// A successful login closes the dialog, and the session then holds the user.
		AttachDiagramWindowTest.on(() -> org.junit.jupiter.api.Assertions.assertFalse(dialog.isShowing()));
		org.junit.jupiter.api.Assertions.assertEquals(user, Session.getInstance().getTeamwork().getUser());
	}
}
