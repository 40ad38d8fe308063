/*
 * Checks that pasted model properties are applied through the handlers a PropertyHandlerRegistry
 * returns for a class name and a property. The paste helper looks up the class-keyed handlers
 * first and then the class-less ones. The main test builds a saved project, a target diagram
 * context and an ApplyContext whose copy folder holds a file, then pastes several attributes of
 * one source element onto a document. It asserts the immediate effects, then runs the context's
 * deferred actions against an id map that resolves a reference. The other tests probe the lookup
 * keys and the cases where a handler declines.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Pasted properties run through the handlers registered for them; references wait for all elements. */
class PropertyHandlerRegistryTest {
	private final PropertyHandlerRegistry registry = new PropertyHandlerRegistry();

	/**
	 * Returns true if any handler reports that it applied the value. Both keys are tried, so
	 * handlers registered for the class and class-less handlers both run. A null list, meaning
	 * nothing is registered under that key, just skips the key.
	 */
	private boolean paste(String className, String property, ModelProperty option, SourceRef source, ApplyContext context) {
		boolean applied = false;
		for (String key : new String[] { className, null }) {
			HandlerList list = registry.findHandlers(key, property);
			for (int i = 0; list != null && i < list.getHandlerCount(); i++) {
				// Using |= instead of || keeps every handler running after one has already
				// applied.
				applied |= list.getHandlers()[i].applyModel(property, option, source, context, null);
			}
		}
		return applied;
	}

	@Test
	void pasteAppliesHandlersAndDeferredReferences(@TempDir Path dir) throws Exception {
		ModelContext2 project = new ModelContext2();
		// The project is saved into the temp folder first; the image copy checked below lands
		// beside the saved file in dir, not in the copy folder.
		project.save(dir.resolve("p.vpp").toFile(), null);
		ModelContext3 target = project.getDiagramContext();
		ApplyContext context = new ApplyContext(target, Files.createDirectories(dir.resolve("copy")).toFile());
		Files.writeString(dir.resolve("copy/img1.png"), "png");

		Document first = (Document) target.createElement("UseCase");
		Document second = (Document) target.createElement("UseCase");
		first.setModelPropertyAsInt("qualityScore", 5);
		SourceRef source = new XmlElement().getDocumentRoot().addChild("UseCase");
		source.setAttribute("rank", "3");
		source.setAttribute("qualityScore", "7");
		source.setAttribute("useCaseID", "UC-7");
		source.setAttribute("realizeTo", "old-2");
		source.setAttribute("tempFilePath", "img1.png");

		assertTrue(paste("UseCase", "rank", new ModelProperty(first, "rank"), source, context));
		assertTrue(paste("UseCase", "qualityScore", new ModelProperty(first, "qualityScore"), source, context));
		assertTrue(paste("UseCase", "userID", new IdOption(first, "userID"), source, context));
		// These two results are not asserted: the reference only queues an action, and the image
		// handler is checked through the copied file.
		paste("BrainstormNoteTag", "realizeTo", new NonCompositeSingleOption(first, "realizeTo"), source, context);
		paste("RDImage", "tempFilePath", new ModelProperty(first, "tempFilePath"), source, context);
		// The document holds 5 and the source holds 7; because they differ, the score ends up as
		// -1 instead of either value.
		assertEquals(-1, first.getModelPropertyAsInt("qualityScore"), "a differing score is reset");
		assertEquals("UC-7", first.getModelPropertyAsString("userID"));
		assertEquals("png", Files.readString(dir.resolve("img1.png")));
		assertEquals(0, first.getRank(), "the rank waits for the whole paste");
		assertNull(first.getModelProperty("realizeTo"));

		// Mapping the source's old id to second before applyActions lets the queued realizeTo
		// reference resolve; the rank of 3 is applied only at this point too.
		context.state.getIdMap().put("old-2", second);
		context.state.applyActions(context);
		assertEquals(3, first.getRank());
		assertSame(second, first.getModelProperty("realizeTo"));
	}

	@Test
	void lookupsUseTheClassOrTheBareName() {
		assertEquals(1, registry.findHandlers(null, "transitFrom").getHandlerCount());
		assertNull(registry.findHandlers("Transition2", "transitFrom"), "a class key does not find class-less handlers");
		assertNull(registry.findHandlers(null, "rank"));
		assertEquals("redefinedTransition", registry.findTransitionName("Transition2", "replacedTransition"));
		assertNull(registry.findTransitionName(null, "replacedTransition"));
	}

	@Test
	void keptElementsAndPresentIdsAreLeftToTheDefaultPath() {
		ModelContext2 project = new ModelContext2();
		ModelContext3 target = project.getDiagramContext();
		ApplyContext context = new ApplyContext(target, new File("."));
		Document uc = (Document) target.createElement("UseCase");
		uc.setModelPropertyAsInt("qualityScore", 5);
		// Marking uc as kept and tracking its userID makes the score handler decline, so the value
		// stays 5. The id handler still copies useCaseID while the source has no userID, and
		// declines once userID is set.
		context.state.add(uc);
		context.state.userIds.track(uc, "userID");
		SourceRef source = new XmlElement().getDocumentRoot().addChild("UseCase");
		source.setAttribute("qualityScore", "7");
		source.setAttribute("useCaseID", "UC-9");

		assertFalse(paste("UseCase", "qualityScore", new ModelProperty(uc, "qualityScore"), source, context));
		assertEquals(5, uc.getModelPropertyAsInt("qualityScore"));
		assertTrue(paste("UseCase", "userID", new IdOption(uc, "userID"), source, context));
		assertEquals("UC-9", uc.getModelPropertyAsString("userID"));
		source.setAttribute("userID", "U1");
		assertFalse(paste("UseCase", "userID", new IdOption(uc, "userID"), source, context));
	}
}
