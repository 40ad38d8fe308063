package app.ui;

/**
 * The licence server's answer to a subscription access.
 */
public enum SubscriptionStatus {
	/**
	 * The constant names are the text valueOf accepts, so renaming one changes what parses.
	 */
	Success, Consumed, Invalid, Expired, Error
}
