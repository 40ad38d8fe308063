/*
 * Imports a project file into the application's model. The static entry points pick a file and
 * stop on a 64 bit runtime. They make sure the current project is empty, copy the file to a
 * temporary file, and start a progress task. On an instance, convertProject loads the project and
 * registers every item with an import context. It then imports the items kind by kind, checking a
 * shared cancel flag between items. cancelAndWait sets that flag and blocks until convertProject's
 * finally block notifies. Error reports made off the event dispatch thread are queued and later
 * posted by runTasks.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Imports Enterprise Architect projects.
 */
public class ProjectImporter {
	/**
	 * Application entry point.
	 */
	public static void main(final String[] args) {
		start(args);
	}

	public static void start(final String args[]) {
		// Counts down from the last argument, treating a null array as empty. Any argument equal
		// to "debug" turns on debug logging before the launcher starts.
		int i = (args == null) ? 0 : args.length;
		while (--i >= 0) {
			if ("debug".equals(args[i])) {
				ErrorLog.setDebug(true);
			}
		}
		Launcher.launch();
	}

	/**
	 * This method does nothing on 32 bit JRE. It shows an error dialog on 64
	 * bit JRE and returns false.
	 */
	public static boolean check32BitEnvironment(final Component owner) {
		// On a runtime that is not 64 bit this returns true with no dialog. On a 64 bit runtime it
		// shows a message naming the release code and a download address, adds a button for that
		// address and returns false, so callers abort. The address depends on the edition letter.
		if (PlatformCheck.is64Bit()) {
			final String url;
			if (EditionPaths.productLetter == 'u') {
				url = "http://www.vendor.example/download/product.jsp";
			} else {
				url = "http://www.vendor.example/download/";
			}
			final String msg = Messages
					.getInstance()
					.translate(
							"This function is only available for 32 bit environment. Please either restart {0} with a 32 bit JRE or to run the 32 bit version of {0}, which can be downloaded from our official website: {1}",
							new String[] { EditionPaths.getReleaseCode(), url });
			final MessagePanel dlg = MessageBoxes.create(msg);
			dlg.addOption(new DefaultOption(), true);
			dlg.addUrlButtons(new UrlButton[] { new UrlButton(url) });
			MessageBoxes.configure(msg, dlg, 360, new Dimension(360, 100));
			DialogUtil.showDialog(owner, dlg, Messages.getInstance().translate(
					"EA Importer"), 0);
			return false;
		}
		return true;
	}

	/**
	 * Show import dialog.
	 */
	public static void importProject(final ModelContext2 models,
			final Component owner, final ImportOptions options) {
		// Stops before any file is chosen when the runtime is 64 bit.
		if (!check32BitEnvironment(owner)) {
			return;
		}
		final ProjectFileChoice fc = ProjectFileDialog.choose(owner,
				AppContext.getInstance().getFileHistory().lastDirectory());
		// A cancelled dialog, or a choice without a file, ends the import with nothing changed.
		if (fc == null || fc.file == null) {
			return;
		}
		File file = fc.file;
		AppContext.getInstance().getFileHistory().setLastDirectory(
				file.getAbsolutePath());
		// check current project.
		final boolean canImport;
		// Import needs an empty project. Yes imports only if saving succeeds, and No discards the
		// current content. Cancel, or any other reply such as closing the dialog, aborts.
		if (models.hasContent()) {
			final String msg = Messages.getInstance()
					.translate(
							"Import must be performed in a new project. Do you want to save this project now?");
			final String title = Messages.getInstance().translate(
					"Save Project");
			int reply = DialogUtil.confirm(owner, msg, title,
					JOptionPane.YES_NO_CANCEL_OPTION);
			if (reply == JOptionPane.YES_OPTION) {
				// yes
				canImport = models.save();
			} else if (reply == JOptionPane.NO_OPTION) {
				// no
				models.clearProject();
				canImport = true;
			} else {
				// cancel
				canImport = false;
			}
		} else {
			canImport = true;
		}
		if (!canImport) {
			return;
		}

		// The log section opened here is closed after startImport, so the setup steps log inside
		// it.
		Object[] parent = ErrorLog.beginSection();
		DiagramManager.getInstance().closeAll();

		// get project name.
		String name = file.getName();
		// Strips the extension without regard to case, e.g. "Model.EAP" gives "Model". Other names
		// are kept whole.
		if (name.toLowerCase().endsWith(".eap")) {
			name = name.substring(0, name.length() - ".eap".length());
		}
		models.setName(name);

		File _file = null;
		{
			boolean useTempFile = true;
			String _n = file.getName();
			if (useTempFile) {
				try {
					// The chosen file is copied to a temporary file and the copy is imported. The
					// copy is deleted by the listener when the task ends, and also on exit.
					_file = File.createTempFile("importEA", ".eap");
					_file.deleteOnExit();
					InputStream is = new FileInputStream(file);
					try {
						OutputStream os = new FileOutputStream(_file);
						try {
							byte[] buf = new byte[10240];
							for (int n = is.read(buf); n > -1; n = is.read(buf)) {
								os.write(buf, 0, n);
							}

							// The import switches to the copy only after every byte has been
							// written. If creating or copying fails, the exception is logged and
							// the original file is imported, while any temp file already created
							// still goes to the cleaner.
							file = _file;
						} finally {
							os.close();
						}
					} finally {
						is.close();
					}
				} catch (Exception e) {
					ErrorLog.log(e);
				}
				ErrorLog.log(">>>> Create Temp File: " + _n + ", " + file
						+ ", " + _file);
			} else {
				ErrorLog.log(">>>> Don't Create Temp File: " + _n + ", "
						+ file);
			}
		}

		// The temp file, which may be null, is passed to a TempFileCleaner that deletes it on
		// success, failure or cancel.
		startImport(owner, file, fc.noErrorSave, models.getDiagramContext(),
				options, new TempFileCleaner(_file));
		ErrorLog.endSection("Import Enterprise Architect Project", parent);
	}

	/**
	 * Imports the file into a new project and saves it to the given file.
	 */
	public static ModelContext2 importAndSave(final File eap,
			final File vpp_or_vpe, final Component owner) {
		// close current workspace.
		AppContext.getInstance().getWorkbench().setProjectContext(null);
		// A fresh model receives the import. The ProjectSaver listener saves it to the target file
		// whatever the outcome. The model is returned even when an exception was logged.
		final ModelContext2 models = new ModelContext2();
		try {
			importFile(owner, eap, models.getDiagramContext(), null,
					new ProjectSaver(models, vpp_or_vpe));
		} catch (Exception ignore) {
			ErrorLog.log(ignore);
		}
		return models;
	}

	/**
	 * Shows the import dialog.
	 */
	public static void importWithDialog(final Component owner,
			final ModelContext3 models) {
		if (!check32BitEnvironment(owner)) {
			return;
		}
		final ProjectFileChoice fc = ProjectFileDialog.choose(owner,
				AppContext.getInstance().getFileHistory().lastDirectory());
		if (fc != null) {
			// Passes no options and no listener. Through importFile, saving diagram errors is
			// always switched off.
			importFile(owner, fc.file, models, null, null);
		}
	}

	/**
	 * Imports the file according the provided options.
	 */
	public static void importFile(final Component owner, final File file,
			final ModelContext3 models, final ImportOptions options,
			final ImportListener importListener) {
		// noErrorSave is fixed to true here, so error reports are saved only for imports started
		// through importProject with a choice that allows them.
		startImport(owner, file, true, models, options, importListener);
	}

	/**
	 * Starts importing.
	 */
	public static void startImport(final Component owner, final File file,
			final boolean noErrorSave, final ModelContext3 dest,
			final ImportOptions options, final ImportListener importListener) {
		ProgressTask task = new ImportTask(dest, file, noErrorSave,
				importListener, options);
		task.setTitle("EA Importer");
		// This 0 to 1 range is only the starting range; convertProject resets the maximum and
		// progress for each phase.
		task.setMaximum(1);
		task.setMinimum(0);
		TaskRunner.run(owner, task);
	}

	ProjectImporter() {
		super();
	}

	/**
	 * Cancel the project import and block the current thread until everything
	 * is done.
	 */
	final synchronized void cancelAndWait() {
		// convertProject reads the flag between items. This thread then waits on this object until
		// convertProject's finally block calls notifyAll. An interruption is logged and ends the
		// wait.
		this.cancelled = true;
		try {
			this.wait();
		} catch (final InterruptedException e) {
			ErrorLog.log(e);
		}
	}

	/**
	 * Import file and save diagram errors if any.
	 */
	boolean convertProject(final File file, final boolean noErrorSave,
			final ModelContext3 models, final ProgressTask task,
			final ReportBuilder reportBuilder) {
		final ProjectFile current;
		// A transaction and batch are opened only when the destination has an owner project. A
		// failure to begin is logged and the import goes on.
		if (models == null || models.owner() == null) {
			current = null;
		} else {
			current = models.owner().getProject();
		}

		try {
			if (current != null) {
				try {
					Transactions.begin(current);
					current.startBatch();
				} catch (Exception e) {
					ErrorLog.log(e);
				}
			}
			try {
				task.setMessage("Initializing...");
				EaProject project = EaProjectLoader.load(file);
				ImportedIds ids = new ImportedIds();
				EaImportContext context = new EaImportContext(ids, models,
						project, task, reportBuilder);
				EaPackage[] _pkgs;
				EaDiagram[] _dgms;
				EaAttribute[] _attrs;
				EaOperation[] _ops;
				EaConnector[] _conns;
				EaElement[] _elems;
				EaObject[] _objs;
				EaRelation[] _links;
				EaProperty[] _props;
				// count totals every registered item and later sets the progress maximum of the
				// import phase. For example, 3 packages and 5 diagrams with nothing else give a
				// maximum of 9.
				int count = 0;

				// register packages.
				_pkgs = project.getPackages();
				for (int i = 0, c = (_pkgs == null ? 0 : _pkgs.length); i < c; i++) {
					if (cancelled) {
						return false;
					}
					context.register(_pkgs[i]);
					++count;
				}

				// register diagrams.
				_dgms = project.getDiagrams();
				for (int i = 0, c = (_dgms == null ? 0 : _dgms.length); i < c; i++) {
					if (cancelled) {
						return false;
					}
					context.register(_dgms[i]);
					++count;
				}

				// register attribute
				_attrs = project.getAttributes();
				for (int i = 0, c = (_attrs == null ? 0 : _attrs.length); i < c; i++) {
					if (cancelled) {
						return false;
					}
					context.register(_attrs[i]);
					++count;
				}

				// register operation.
				_ops = project.getOperations();
				for (int i = 0, c = (_ops == null ? 0 : _ops.length); i < c; i++) {
					if (cancelled) {
						return false;
					}
					context.register(_ops[i]);
					++count;
				}

				// register connector.
				_conns = project.getConnectors();
				for (int i = 0, c = (_conns == null ? 0 : _conns.length); i < c; i++) {
					if (cancelled) {
						return false;
					}
					context.register(_conns[i]);
					++count;
				}

				// register element.
				_elems = project.getElements();
				for (int i = 0, c = (_elems == null ? 0 : _elems.length); i < c; i++) {
					if (cancelled) {
						return false;
					}
					context.register(_elems[i]);
					++count;
				}

				// register objects.
				_objs = project.getObjects();
				for (int i = 0, c = (_objs == null ? 0 : _objs.length); i < c; i++) {
					if (cancelled) {
						return false;
					}
					context.register(_objs[i]);
					++count;
				}

				// register links.
				_links = project.getRelations();
				for (int i = 0, c = (_links == null ? 0 : _links.length); i < c; i++) {
					if (cancelled) {
						return false;
					}
					context.register(_links[i]);
					++count;
				}

				// register properties.
				_props = project.getProperties();
				for (int i = 0, c = (_props == null ? 0 : _props.length); i < c; i++) {
					if (cancelled) {
						return false;
					}
					context.register(_props[i]);
					++count;
				}

				// save model name for saving diagram errors.
				final String errModelName = context.getFallbackName();
				// stays false when the import is cancelled part way.
				boolean finished = false;

				try {
					// The labelled block lets any cancel check leave all phases at once with
					// finished still false. Error saving below still runs, but the method returns
					// false.
					importing: {
						{
							// preprocess.
							final ImportStep[] steps = context.getSteps();
							task.setMessage("Prepare to import...");
							task.setProgress(0);
							// In the preprocess phase each step's apply runs in order. Progress
							// shows the index of the step just done, against a maximum of the step
							// count plus one.
							task.setMaximum((steps == null ? 0 : steps.length) + 1);
							for (int i = 0, c = (steps == null ? 0 : steps.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}
								steps[i].apply(context);
								task.setProgress(i);
							}
						}

						// prepare objects.
						_objs = project.getObjects();
						for (int i = 0, c = (_objs == null ? 0 : _objs.length); i < c; i++) {
							// Objects are prepared before any item is imported, with no cancel
							// checks.
							context.prepareObject(_objs[i]);
						}

						int dgmCnt = 0;
						final Collection objStatues = new ArrayList();
						task.setMessage("Processing...");
						task.setProgress(0);
						// One progress unit per registered item, plus one.
						task.setMaximum(count + 1);
						int progress = 0;

						{
							// import packages.
							_pkgs = project.getPackages();
							for (int i = 0, c = (_pkgs == null ? 0 : _pkgs.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}
								context.importItem(_pkgs[i]);
								task.setProgress(progress++);
							}
						}

						{
							// import diagrams.
							_dgms = project.getDiagrams();
							// sort the diagrams.
							if ((_dgms == null ? 0 : _dgms.length) > 1) {
								// The comparator is given the array itself, so the order may
								// depend on the other diagrams. Arrays of zero or one element are
								// left as they are.
								Arrays.sort(_dgms, new DiagramComparator(_dgms));
							}
							for (int i = 0, c = (_dgms == null ? 0
									: _dgms.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}

								context.importItem(_dgms[i]);
								task.setProgress(progress++);
								dgmCnt++;
							}
						}

						{
							// import attribtes.
							_attrs = project.getAttributes();
							for (int i = 0, c = (_attrs == null ? 0
									: _attrs.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}
								context.importItem(_attrs[i]);
								task.setProgress(progress++);
							}
						}

						{
							// import operations.
							_ops = project.getOperations();
							for (int i = 0, c = (_ops == null ? 0 : _ops.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}
								context.importItem(_ops[i]);
								task.setProgress(progress++);
							}
						}

						{
							// import connectors.
							_conns = project.getConnectors();
							for (int i = 0, c = (_conns == null ? 0
									: _conns.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}
								context.importItem(_conns[i]);
								task.setProgress(progress++);
							}
						}

						{
							// import elements.
							_elems = project.getElements();
							for (int i = 0, c = (_elems == null ? 0
									: _elems.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}
								context.importItem(_elems[i]);
								task.setProgress(progress++);
							}
						}

						{
							// import objects.
							_objs = project.getObjects();
							for (int i = 0, c = (_objs == null ? 0
									: _objs.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}
								final EditorTool object = context
										.importItem(_objs[i]);
								task.setProgress(progress++);
								if (object != null) {
									objStatues.add(object);
								}
							}
						}

						{
							// import links.
							_links = project.getRelations();
							for (int i = 0, c = (_links == null ? 0
									: _links.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}
								context.importItem(_links[i]);
								task.setProgress(progress++);
							}
						}

						{
							// import properties.
							_props = project.getProperties();
							for (int i = 0, c = (_props == null ? 0
									: _props.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}
								context.importItem(_props[i]);
								task.setProgress(progress++);
							}
						}

						{
							final ImportStep[] steps = context.getSteps();
							task.setMessage("Finalizing...");
							task.setProgress(0);
							// In the finalize phase each step's finish runs, in the same order as
							// apply, with maximum equal to the step count.
							task.setMaximum(steps == null ? 0 : steps.length);
							for (int i = 0, c = (steps == null ? 0 : steps.length); i < c; i++) {
								if (cancelled) {
									break importing;
								}
								steps[i].finish(context);
								task.setProgress(i);
							}
						}

						// Reached only when no cancel check fired and nothing was thrown.
						finished = true;
					}

				} catch (final Throwable t) {
					// save errors.
					if (!noErrorSave && errModelName != null
							&& context.isDirty()) {
						// On the event dispatch thread, error reports from a failed import are
						// written at once; on other threads they are queued as a SaveErrorTask for
						// runTasks. The Throwable is then rethrown, so an Exception reaches the
						// outer handler and an Error leaves the method.
						if (SwingUtilities.isEventDispatchThread()) {
							models.owner().getDiagramContext()
									.reportError(errModelName, true);
						} else {
							addTask(new SaveErrorTask(this, models,
									errModelName));
						}
					}

					throw t;
				}

				// save errors.
				if (!noErrorSave && errModelName != null && context.isDirty()) {
					if (SwingUtilities.isEventDispatchThread()) {
						models.owner().getDiagramContext()
								.reportError(errModelName, true);
					} else {
						addTask(new SaveErrorTask(this, models, errModelName));
					}
				}

				if (!finished) {
					return false;
				}

				// Deferred tasks run on the calling thread, and only after a complete import.
				final Runnable[] deferred = context.getDeferredTasks();
				if (deferred != null) {
					for (Runnable runnable : deferred) {
						runnable.run();
					}
				}
				return true;

			} catch (final Exception e) {
				// log message
				ErrorLog.log(e);
				// Any Exception from loading, registering or importing is logged and shown in a
				// dialog over the task's component, and the method returns false.
				DialogUtil.showDialog(task.getComponent(),
						"Failed to convert project. Please check vp.log and contact Example Vendor",
						"Error", JOptionPane.OK_OPTION);
				return false;
			}
		} finally {
			// Runs on every exit, including cancel returns, so a thread blocked in cancelAndWait
			// is woken.
			if (current != null) {
				try {
					current.endBatch();
				} catch (final Exception e) {
					ErrorLog.log(e);
				}
			}
			try {
				synchronized (this) {
					this.notifyAll();
				}
			} catch (final Exception e) {
				ErrorLog.log(e);
			}
		}
	}

	public void addTask(Runnable error) {
		pendingTasks.add(error);
	}

	public void runTasks() {
		// Each call posts every queued task to the event dispatch thread with invokeLater, in
		// queue order.
		Runnable[] tasks = (Runnable[]) pendingTasks
				.toArray(new Runnable[pendingTasks.size()]);
		if (tasks.length > 0) {
			for (Runnable task : tasks) {
				SwingUtilities.invokeLater(task);
			}
		}
	}

	final boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Set by cancelAndWait and read only between items, so an item already being imported runs to
	 * its end.
	 */
	private boolean cancelled = false;

	/**
	 * Holds error-saving tasks queued off the event dispatch thread until runTasks posts them.
	 */
	private final Collection pendingTasks = new ArrayList();
}
