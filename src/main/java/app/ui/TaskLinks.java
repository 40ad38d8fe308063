package app.ui;

/**
 * The links of a project's use cases to task pools: refresh reads their pools' names again and keeps
 * each use case's pool name up to date.
 */
public class TaskLinks {
	final Teamwork teamwork;

	TaskLinks(Teamwork teamwork) {
		this.teamwork = teamwork;
	}

	public void refresh(ModelContext2 project) {
		if (project == null) {
			return;
		}
		for (ModelElement element : project.getDiagramContext().getElementsByType("UseCase")) {
			// Only use cases that are Documents with a pool id above 0 count as linked.
			if (element instanceof Document && ((Document) element).getTaskPoolId() > 0) {
				Document useCase = (Document) element;
				teamwork.getTaskManager().refreshPool(useCase.getTaskPoolId());
				String name = teamwork.getTaskManager().getPoolName(useCase.getTaskPoolId(), false);
				// Written only when the server knows the name and it differs, so an unchanged name
				// causes no model change.
				if (name != null && !name.equals(useCase.getTaskPoolName())) {
					useCase.setTaskPoolName(name);
				}
			}
		}
	}
}
