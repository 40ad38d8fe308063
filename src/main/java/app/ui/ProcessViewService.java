package app.ui;

/**
 * The requirements server's process services: login, projects and their requirements.
 */
public interface ProcessViewService {
	Integer selectProject();

	/**
	 * The requirement goes to the process cell of that id.
	 */
	A3Requirement createRequirement(int cellId, VpRequirement requirement);

	A3Requirement findRequirement(String id);

	Boolean updateRequirement(VpRequirement requirement);

	Boolean updateRequirementName(String id, String name);

	Boolean removeRequirementLinkage(String id);
}
