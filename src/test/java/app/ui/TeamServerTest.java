package app.ui;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** A test against the team server stand-in, which each test starts on a free localhost port. */
abstract class TeamServerTest {
	TeamServerStub server;

	@BeforeEach
	void startServer() throws Exception {
		server = new TeamServerStub(0);
		server.start();
		System.setProperty("teamwork.server.url", "http://localhost:" + server.getPort());
	}

	@AfterEach
	void stopServer() {
		server.stop();
		System.clearProperty("teamwork.server.url");
	}
}
