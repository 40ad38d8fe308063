package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the floating licence server (the licence server that app.licenseServer names): sync
 * sends back the floating keys taken out of this machine, requestKey asks it for a key of an edition.
 */
public class ServerKeyClient {

	/** Offers the server the floating keys waiting to go back, removing each it takes. */
	public void sync() {
		LicenseKeyRepository repository = LicenseEnvironment.getInstance().getKeyRepository();
		for (LicenseKey key : repository.getFloatingKeys()) {
			String answer = ReturnKeyService.returnKey(LicenseService.exportKeyBytes(key), key.getServerId(), key.getServerName(), key.getServerAddress(), null);
			// Only these two answers remove the key; any other answer, null included, keeps it for
			// the next sync.
			if ("i".equals(answer) || "e".equals(answer)) {
				repository.removeKey(key);
			}
		}
	}

	/** A key of the edition that the server lends, or null when it lends none. */
	public LicenseKey requestKey(String productId, String editionName, long time, boolean any) {
		HttpResponse response = HttpRequester.request("/FloatingLicenseServlet", new FormParam[]{new FormParam("action", "request"), new FormParam("product", productId), new FormParam("edition", editionName), new FormParam("time", String.valueOf(time))}, null, Integer.valueOf(5000));
		if (!response.isSuccess()) {
			ErrorLog.info("Floating licence server: " + response.getError());
			return null;
		}
		// A lent key comes as a signed licence file, held only once activated.
		try {
			java.io.File temp = java.io.File.createTempFile("license", ".vpl");
			// getBytes uses the platform's default charset.
			java.nio.file.Files.write(temp.toPath(), response.getText().getBytes());
			int result = LicenseEnvironment.getInstance().activateFile(temp);
			// The temporary file is removed whatever activation returned.
			temp.delete();
			// Only result 0 leads to a lookup; the key then comes from the repository, not from
			// the response text.
			return result == 0 ? LicenseEnvironment.getInstance().getKeyRepository().findKey(productId, editionName, time, any) : null;
		} catch (java.io.IOException e) {
			ErrorLog.log(e);
			return null;
		}
	}

	/** The editions a server can lend: those with a product id. */
	public static LicenseEdition[] filterEditions(LicenseEdition[] editions) {
		List<LicenseEdition> result = new ArrayList<LicenseEdition>();
		for (LicenseEdition e : editions) {
			// Null and empty product ids are both left out; the rest keep their order.
			if (e.getProductId() != null && e.getProductId().length() > 0) {
				result.add(e);
			}
		}
		return result.toArray(new LicenseEdition[result.size()]);
	}
}
