/*
 * Wraps a single JDK DOM document, which parse replaces whole and release drops. getDocumentRoot
 * and createRootElement hand out SourceRef views of it for building, and the write methods
 * serialize it with a Transformer. read goes through parse and toXmlString goes through write, so
 * file, stream and string forms share the same error wrapping and UTF-8 encoding.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * An XML document held in memory (JDK DOM): built through SourceRef nodes, written to a file or stream, or read from one.
 */
public class XmlElement {
	private org.w3c.dom.Document document;

	public XmlElement() {
		try {
			// Parser setup failures become an unchecked IllegalStateException, so constructing
			// never needs checked exception handling.
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		}
		catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The document node: its one child added with addChild becomes the root element. */
	public SourceRef getDocumentRoot() {
		return new SourceRef(document);
	}

	/** Creates the root element (named "root") when there is none and returns it. */
	public SourceRef createRootElement() {
		Node root = document.getDocumentElement();
		// An existing document element is returned whatever its name; only an empty document gets
		// a new element named root.
		return root != null ? new SourceRef(root) : getDocumentRoot().addChild("root");
	}

	public XmlParseResult parse(InputStream in) {
		try {
			// The field is assigned only after a successful parse, so on failure the previous
			// document stays in place.
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			return new XmlParseResult(new SourceRef(document.getDocumentElement()));
		}
		catch (Exception e) {
			throw new IllegalArgumentException("Cannot read XML: " + e.getMessage(), e);
		}
	}

	public XmlParseResult read(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return parse(in);
		}
		catch (IOException e) {
			throw new IllegalArgumentException("Cannot read " + file + ": " + e.getMessage(), e);
		}
	}

	public void write(OutputStream out, boolean indent) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			if (indent) {
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				// INDENT alone does not fix an amount; this JDK transformer property sets two
				// spaces per level.
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			}
			transformer.transform(new DOMSource(document), new StreamResult(out));
			out.flush();
		}
		catch (Exception e) {
			throw new IllegalStateException("Cannot write XML: " + e.getMessage(), e);
		}
	}

	public void write(File file, boolean indent) {
		try (OutputStream out = new FileOutputStream(file)) {
			write(out, indent);
		}
		catch (IOException e) {
			throw new IllegalStateException("Cannot write " + file + ": " + e.getMessage(), e);
		}
	}

	public String toXmlString() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		write(out, false);
		// Decoded as UTF-8 because write always sets that output encoding.
		return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
	}

	/** Drops the document. */
	public void release() {
		document = null;
	}
}
