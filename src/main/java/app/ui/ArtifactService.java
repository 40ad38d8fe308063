/*
 * Calls the requirements server's artifact controller to push a diagram with its exported image,
 * and to unlink, check, rename and look up artifacts. Each call attaches a fresh temporary file to
 * its request through callService and deletes that file in a finally block. Exceptions are logged
 * and turned into an unsuccessful result or null. A failed response also gives null, or an
 * unsuccessful result for a push.
 */
package app.ui;

import java.io.File;
import java.io.InputStream;

/**
 * The requirements server's artifact services: diagrams pushed as artifacts of a process cell,
 * with their images.
 */
public class ArtifactService extends AbstractController {

	public ArtifactService(A3Context context) {
		super(context);
	}

	protected String getControllerPath() {
		return "/controllers/ClientArtifactViewController";
	}

	/** Sends the diagram (with its image) to the project's chosen process cell. */
	public SyncResult pushDiagram(A3Process process, VpDiagram diagram) {
		SyncResult result = new SyncResult();
		// The image is exported only when host callbacks are registered; otherwise the diagram is
		// pushed without setting its image.
		StoredResource image = A3Context.getHostCallbacks() == null ? null : A3Context.getHostCallbacks().exportDiagramImage(diagram.getId());
		File temp = TempFiles.create("vpa3_pd");
		try {
			if (image != null) {
				try (InputStream in = image.openInputStream()) {
					// The whole image is read and stored on the diagram as Base64 text before the
					// request is built from the diagram.
					diagram.setImage(Base64Encoder.encode(in.readAllBytes()));
				}
			}
			VpArtifact artifact = new VpArtifact();
			artifact.setName(diagram.getTitle());
			// With no stored id the artifact is sent with id -1; otherwise its stored id is sent
			// unchanged.
			artifact.setId(diagram.getA3Id() == null ? -1 : diagram.getA3Id().intValue());
			ParamMap params = RequestBuilders.artifactDiagram(context.getProject(), context.getProjectIndex(), artifact, diagram);
			ServiceResponse response = callService("PUSH_DIAGRAM_PROJECT_INFO_INT_V_P_ARTIFACT_V_P_DIAGRAM", attachFile(params, temp));
			// Success needs both a successful response and a result element; a missing index is
			// read as 0.
			SourceRef info = response.isSuccess() ? A3Xml.root(response.getData().getElement("result")) : null;
			result.setSuccess(info != null);
			if (info != null) {
				ArtifactInfo artifactInfo = new ArtifactInfo();
				artifactInfo.setIndex(info.getInt("index", 0));
				artifactInfo.setTitle(info.getAttribute("title"));
				result.setInfo(artifactInfo);
			}
		} catch (Exception e) {
			ErrorLog.log(e);
		} finally {
			temp.delete();
		}
		return result;
	}

	public Boolean unlinkArtifact(int id) {
		return booleanService("UNLINK_ARTIFACT_INT", RequestBuilders.elementIdRequest(id));
	}

	public Boolean isArtifactLinked(int id) {
		return booleanService("IS_ARTIFACT_LINKED_INT", RequestBuilders.elementIdOnlyRequest(id));
	}

	public Boolean setMappedId(int id, String name) {
		return booleanService("RENAME_ARTIFACT_PROJECT_INFO_INT_STRING", RequestBuilders.artifactRenameRequest(context.getProject(), id, name));
	}

	public VpArtifact getArtifact(int id) {
		File temp = TempFiles.create("vpa3_ga");
		try {
			ServiceResponse response = callService("GET_ARTIFACT_PROJECT_INFO_INT", attachFile(RequestBuilders.artifactElementLookup(context.getProject(), id), temp));
			SourceRef node = response.isSuccess() ? A3Xml.root(response.getData().getElement("result")) : null;
			// An answer without an id attribute counts as no artifact, just like a failed
			// response.
			if (node == null || node.getAttribute("id") == null) {
				return null;
			}
			VpArtifact artifact = new VpArtifact();
			artifact.setId(node.getInt("id", -1));
			artifact.setName(node.getAttribute("name"));
			return artifact;
		} catch (Exception e) {
			ErrorLog.log(e);
			return null;
		} finally {
			temp.delete();
		}
	}

	private Boolean booleanService(String service, ParamMap params) {
		File temp = TempFiles.create("vpa3_as");
		try {
			ServiceResponse response = callService(service, attachFile(params, temp));
			// Null when the response failed; otherwise the value of the result field, which can
			// itself be null.
			return response.isSuccess() ? response.getData().getBooleanOrNull("result") : null;
		} catch (Exception e) {
			ErrorLog.log(e);
			return null;
		} finally {
			temp.delete();
		}
	}
}
