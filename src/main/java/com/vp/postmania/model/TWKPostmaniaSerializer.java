/*
 * Static helpers turn requests and replies into Java serialization streams and back, with Base64
 * added for the request text. Both directions go through the shared write and read helpers. read
 * attaches the filter before it reads the first object.
 */
package com.vp.postmania.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Writes requests and replies of the discussion service: Java serialization, a request as Base64
 * text (the tmData form field), a reply as bytes. Reading admits only this package's types, strings,
 * numbers and arrays.
 */
public final class TWKPostmaniaSerializer {
	/**
	 * Patterns are tried left to right and the first match decides; the trailing !* rejects every
	 * class not matched earlier. Number and Enum are listed because the superclass descriptors of
	 * Integer, Long and enums are filtered too.
	 */
	private static final ObjectInputFilter FILTER = ObjectInputFilter.Config.createFilter(
			"com.vp.postmania.model.*;java.lang.String;java.lang.Integer;java.lang.Long;java.lang.Boolean;java.lang.Number;java.lang.Enum;!*");

	private TWKPostmaniaSerializer() {
	}

	public static String serialize(TWKPostmaniaRequest request) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			write(request, bytes);
		} catch (IOException e) {
			// A field holding a non-Serializable object makes writeObject throw
			// NotSerializableException, which surfaces here as an unchecked error.
			throw new IllegalArgumentException("Request can't be written", e);
		}
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}

	public static TWKPostmaniaRequest deserializeRequest(String text) throws IOException {
		// Text that is not valid Base64 makes decode throw IllegalArgumentException before any
		// object is read.
		return (TWKPostmaniaRequest) read(new ByteArrayInputStream(Base64.getDecoder().decode(text)));
	}

	public static void serializeResult(TWKPostmaniaResult result, OutputStream out) throws IOException {
		write(result, out);
	}

	public static TWKPostmaniaResult deserializeResult(InputStream in) throws IOException {
		return (TWKPostmaniaResult) read(in);
	}

	private static void write(Object value, OutputStream out) throws IOException {
		ObjectOutputStream objects = new ObjectOutputStream(out);
		objects.writeObject(value);
		// Flushing pushes buffered data into out; the stream is not closed, so the caller's out
		// stays open.
		objects.flush();
	}

	private static Object read(InputStream in) throws IOException {
		ObjectInputStream objects = new ObjectInputStream(in);
		// A filter can only be set before the first readObject, hence this order; a rejected class
		// ends reading with InvalidClassException.
		objects.setObjectInputFilter(FILTER);
		try {
			return objects.readObject();
		} catch (ClassNotFoundException | ClassCastException e) {
			throw new IOException(e);
		}
	}
}
