package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * The associations that join a use case's primary actors to it: one is made when an actor becomes
 * a primary actor and they are taken out when it stops being one.
 */
public class ActorLinks {

	/** The associations between the actor and the use case, either way round. */
	public static EndRelationshipModel[] findRelated(Actor actor, Document useCase) {
		List<EndRelationshipModel> found = new ArrayList<EndRelationshipModel>();
		for (ModelElement element : useCase.getModelRepository().getElementsByType("Association")) {
			if (element instanceof EndRelationshipModel) {
				EndRelationshipModel association = (EndRelationshipModel) element;
				// Ends are compared by identity, and an end with no end model gives null.
				Object from = end(association.getFrom());
				Object to = end(association.getTo());
				// Either direction counts, so an association drawn from the use case to the actor
				// is found too.
				if ((from == actor && to == useCase) || (from == useCase && to == actor)) {
					found.add(association);
				}
			}
		}
		return found.toArray(new EndRelationshipModel[found.size()]);
	}

	private static Object end(RelationshipEndModel end) {
		return end == null ? null : end.getModelProperty("relationship");
	}

	/** Joins the actor to the use case by an association unless they are joined already. */
	public static void applyChange(Document useCase, Actor actor, boolean undo, UndoManager manager) {
		// Only when none exists, so applying twice never adds a second association.
		if (findRelated(actor, useCase).length == 0) {
			EndRelationshipModel association = EndRelationshipModel.create(useCase.getModelRepository(), "Association", "AssociationEnd");
			// The actor is always the from end of an association made here.
			association.getFrom().setModelProperty("relationship", actor);
			association.getTo().setModelProperty("relationship", useCase);
		}
	}

	/** Takes out the associations between the actor and the use case. */
	public static void applyChangeAt(Document useCase, Actor actor, Component parent, boolean undo, UndoManager manager) {
		ModelContext3 model = useCase.getModelRepository();
		// findRelated returns an array, so removing from the repository inside the loop does not
		// disturb the iteration.
		for (EndRelationshipModel association : findRelated(actor, useCase)) {
			// The two ends are separate model elements and are removed one by one before the
			// association itself.
			model.remove(association.getFrom());
			model.remove(association.getTo());
			model.remove(association);
		}
	}
}
