/*
 * Applies a batch of removed and added state references to the element bound to an EditorContext,
 * keeping a local ordered list of state ids in step with it. Removals run first, then the
 * remaining additions are inserted after the last known id, and finally the editor's state count
 * view is refreshed from the element's state list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

class StepStateUpdater implements StepModelSink {
	final EditorContext owner;
	/**
	 * Ordered ids of the bound element's states, seeded from the constructor array; its last entry
	 * is the anchor for newly added states.
	 */
	final ArrayList stateIds;

	public StepStateUpdater(EditorContext owner, String[] ids) {
		this.owner = owner;
		stateIds = new ArrayList();
		if (null != ids) {
			String id;
			for (int i = 0, iCnt = ids.length; i < iCnt; i++) {
				id = ids[i];
				stateIds.add(id);
			}
		}
	}

	public void applyStateChanges(StateRef[] removed, StateRef[] added, ChangeSet changes) {
		Collection stateList;
		StateRef stateRef;
		String nextId;
		ArrayList stateRefs;
		int stateCount;
		ModelElement boundElement;

		boundElement = owner.element.modelLink.getModelElement();
		stateList = new ArrayList();
		if (null != added) {
			if (0 < added.length) {
				// The first added state is shown even when it is later found among the removed
				// ones.
				stateRef = added[0];
				owner.stateView.showState(stateRef);
			}

			for (int i = 0, iCnt = added.length; i < iCnt; i++) {
				stateRef = added[i];
				stateList.add(stateRef);
			}
		}

		if (null != removed) {
			for (int i = 0, iCnt = removed.length; i < iCnt; i++) {
				stateRef = removed[i];

				// a state that was both removed and added stays where it is
				if ((stateList.contains(stateRef))) {
					stateList.remove(stateRef);
					continue;
				}

				if (boundElement instanceof Step) {
					StateRenderer.removeState((Step) boundElement, stateRef);
				} else {
					StateRenderer.removeState((OtherElement) boundElement, stateRef);
				}
				stateIds.remove(stateRef.getId());
			}
		}

		added = (StateRef[]) stateList.toArray(new StateRef[stateList.size()]);
		if (null != added) {
			if (0 < stateIds.size()) {
				// Example: ids [a,b], removed [b], added [b,c]: b cancels out, c is inserted after
				// b, and ids become [a,b,c].
				String id = (String) stateIds.get(stateIds.size() - 1);
				nextId = id;
			} else {
				nextId = null;
			}

			for (int i = 0, iCnt = added.length; i < iCnt; i++) {
				stateRef = added[i];

				if ((boundElement instanceof Step)) {
					StateRenderer.addState((Step) boundElement, stateRef, nextId);
				} else {
					StateRenderer.addState((OtherElement) boundElement, stateRef, nextId);
				}

				// Each new state becomes the anchor for the next one, so a batch keeps its given
				// order.
				nextId = stateRef.getId();
				stateIds.add(nextId);
			}
		}

		if ((boundElement instanceof Step)) {
			stateRefs = StateRenderer.getStates((Step) boundElement);
		} else {
			stateRefs = StateRenderer.getStates((OtherElement) boundElement);
		}

		if (null == stateRefs) {
			stateCount = 0;
		} else {
			stateCount = stateRefs.size();
		}

		owner.stateCountView.setStateCount(stateCount);
	}
}
