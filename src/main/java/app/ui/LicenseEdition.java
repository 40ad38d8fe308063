package app.ui;

/**
 * An edition a licence key can be for: the product id, the edition's name and its code.
 */
public class LicenseEdition {
	private final String productId;
	private final String editionName;
	private final String editionCode;

	public LicenseEdition(String productId, String editionName, String editionCode) {
		this.productId = productId;
		this.editionName = editionName;
		this.editionCode = editionCode;
	}

	/** The installed edition (from ProductEdition). */
	public static LicenseEdition installed() {
		return new LicenseEdition(EditionPaths.productCode, EditionPaths.editionName(), String.valueOf(ProductEdition.editionCode));
	}

	public String getProductId() {
		return productId;
	}

	public String getEditionName() {
		return editionName;
	}

	public String getEditionCode() {
		return editionCode;
	}
}
