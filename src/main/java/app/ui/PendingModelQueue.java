package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide queue of models whose close and save are deferred until flush.
 */
public class PendingModelQueue {

	/**
	 * Created eagerly, so getInstance never returns null.
	 */
	private static PendingModelQueue instance = new PendingModelQueue();

	public static PendingModelQueue getInstance() {
		return instance;
	}

	// #region Constructor ----------------------------------------------------

	private PendingModelQueue() {
		clear();
	}
	
	public void clear() {
		pendingSaves = new ArrayList();
		pendingCloses = new ArrayList();
	}
	
	// #endregion

	// #region Pending saves --------------------------------------------------

	private List pendingSaves;

	/**
	 * contains uses equals, so the same model is saved only once per flush.
	 */
	public void addPendingSave(ModelInstance model) {
		// prevent adding duplicates
		if (!pendingSaves.contains(model))
			pendingSaves.add(model);
	}

	/**
	 * Save the pending saves, dispose the pending closes,
	 * then clear both lists.
	 */
	public void flush(ModelContext2 context) {
		// save all the models while they are still open
		ModelStore.getInstance().saveAll(pendingSaves);
		// then dispose all the models
		Iterator iter = pendingCloses.iterator();
		while (iter.hasNext()) {
			ModelInstance model = (ModelInstance)iter.next();
			model.dispose();
		}
		// finally clear the flushed lists
		clear();
	}

	// #endregion

	// #region Pending disposes -----------------------------------------------

	private List pendingCloses;

	/**
	 * Each model is disposed only once per flush.
	 */
	public void addPendingClose(ModelInstance model) {
		// prevent adding duplicates
		if (!pendingCloses.contains(model))
			pendingCloses.add(model);
	}

	// #endregion

}
