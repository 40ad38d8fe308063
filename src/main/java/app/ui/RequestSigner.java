package app.ui;

import java.util.Collection;

/**
 * Adds a signature of a request's form values (vp_sign), so the server can tell they were not changed.
 */
public class RequestSigner {

	public static void sign(Collection params) {
		UrlBuilder builder = new UrlBuilder();
		try {
			// Every element must be a FormParam, and the iteration order fixes the signature.
			for (Object o : params) {
				FormParam p = (FormParam) o;
				builder.append(p.getName(), "UTF-8");
				builder.append(p.getValue(), "UTF-8");
			}
		} catch (java.io.UnsupportedEncodingException e) {
			ErrorLog.log(e);
		}
		// Added after the loop, so vp_sign is not part of its own input.
		params.add(new FormParam("vp_sign", builder.build()));
	}
}
