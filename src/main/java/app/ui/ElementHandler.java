package app.ui;

import java.io.IOException;

/**
 * Callback used to rebuild a diagram element from a merged JSON template.
 */
public interface ElementHandler {

	void writeElement(ElementWriter writer, JsonObject template) throws IOException, JsonException;

	// called immediately following the writeElement method
	void processElement(ModelNode node);

}
