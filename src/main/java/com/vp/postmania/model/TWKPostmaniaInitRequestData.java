package com.vp.postmania.model;

/** Starts a discussion session; carries the time zone offset in milliseconds. */
public class TWKPostmaniaInitRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	/**
	 * In milliseconds; an eight-hour offset is 8 * 3600000 = 28800000.
	 */
	private Integer timeZoneOffset;

	public TWKPostmaniaInitRequestData(Integer timeZoneOffset) {
		// No hash exists yet because the session starts here, so the base gets null.
		super(null);
		this.timeZoneOffset = timeZoneOffset;
	}

	public Integer getTimeZoneOffset() {
		return timeZoneOffset;
	}

	public void setTimeZoneOffset(Integer timeZoneOffset) {
		this.timeZoneOffset = timeZoneOffset;
	}
}
