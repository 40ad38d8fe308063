package app.ui;

/** Makes the transport for a repository: HTTP(S) form posts. */
public class TransportFactory {
	private final ProjectRepository repository;

	private TransportFactory(ProjectRepository repository) {
		this.repository = repository;
	}

	public static TransportFactory forRepository(ProjectRepository repository) {
		return new TransportFactory(repository);
	}

	/** A transport for http and https repositories, null for any other protocol. */
	public HttpTransport createTransport() {
		String protocol = repository.getProtocol();
		// The protocol must match exactly: "HTTP" or a null protocol gives null, so callers must
		// handle null.
		return "http".equals(protocol) || "https".equals(protocol) ? new HttpTransport() : null;
	}
}
