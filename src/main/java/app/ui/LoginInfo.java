package app.ui;

/**
 * The requirements server login: user name, password and the server's URL.
 */
public class LoginInfo {
	/**
	 * Values are stored as given; LoginDialogTask trims the user name and URL but not the
	 * password.
	 */
	private String username;
	private String password;
	private String url;

	public String getUsername() {
		return username;
	}

	public void setUsername(String value) {
		username = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		password = value;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String value) {
		url = value;
	}
}
